// Stand-in for MMKV (com.tencent:mmkv): the served AAR loads a native library built for Android only,
// so it cannot start on a desktop JVM. The app only initializes it (its values live in unnamed.KvStore,
// over SharedPreferences): initialize answers the root directory MMKV would use.
package com.tencent.mmkv;

import android.content.Context;

public class MMKV {
    public static String initialize(Context context) {
        return context.getApplicationContext().getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /**
     * The level is ignored here; MMKV itself logs at that level.
     */
    public static String initialize(Context context, MMKVLogLevel logLevel) {
        return initialize(context);
    }
}
