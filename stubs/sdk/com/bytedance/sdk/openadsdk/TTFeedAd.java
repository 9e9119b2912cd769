// Stand-in for Pangle's TTFeedAd (com.bytedance.sdk.openadsdk, not served): a loaded feed ad that
// renders its own view. The stand-in SDK never fills, so no instance is ever handed out.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTFeedAd extends TTClientBidding {
    void setExpressRenderListener(ExpressRenderListener listener);

    void render();

    interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);

        void onRenderFail(View view, String msg, int code);
    }
}
