// Stand-in for GDT's NativeExpressADView (com.qq.e.ads.nativ, not served): named only as a class literal in type checks.
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
