// Stand-in for UMeng's UMConfigure (com.umeng.commonsdk, not served): analytics start-up. There is
// no analytics service here, so init does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
