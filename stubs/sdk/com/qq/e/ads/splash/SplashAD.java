// Stand-in for GDT's SplashAD (com.qq.e.ads.splash, not served): named only as a class literal in type checks.
package com.qq.e.ads.splash;

public class SplashAD {
}
