// Stand-in for GDT's RewardVideoAD (com.qq.e.ads.rewardvideo, not served): named only as a class literal in type checks.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
