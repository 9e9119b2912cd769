// Stand-in for the GDT SDK's R class (com.qq.e, not served): the app-name string the code reads
// through it is the app's own.
package com.qq.e;

public final class R {
    public static final class string {
        public static final int app_name = com.monitor.lookphone.R.string.app_name;
    }
}
