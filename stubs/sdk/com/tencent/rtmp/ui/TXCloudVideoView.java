// Stand-in for TRTC's video view (com.tencent.rtmp.ui.TXCloudVideoView, LiteAVSDK_TRTC, whose native
// libraries load only on Android): a plain frame that stays empty, as the stand-in calls carry no picture.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
