// Stand-in for MMKV's log level (com.tencent:mmkv, whose native library loads only on Android): the
// level the app passes to MMKV.initialize; the stand-in store writes no log.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelError
}
