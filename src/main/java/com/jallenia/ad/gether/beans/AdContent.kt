package com.jallenia.ad.gether.beans

/**
 * 广告数据
 * @param adTYpe 广告类型
 * @param adnTYpe 广告分发类型
 * @param icpNo icp备案号
 * @param domain 公司
 * @param adSlot 广告槽位
 * @param adverstiserName 广告商
 * @param appName 广告的app名称
 * @param title 广告标题
 * @param desc 广告描述
 * @param imgUrls 广告图片url
 * @param videoUrl 广告视频url
 * @param webUrls app/网页 url
 * @param isWin 胜利者
 * @param extra 额外字典，无固定字段
 * @param rac 广告对象的 ra 字段（穿山甲）
 * @param csj 广告对象的 cs 字段（穿山甲）
 */
data class AdContent(
    val adTYpe: AdType = AdType.UNKNOWN,
    val adnTYpe: AdnType = AdnType.UNKNOWN,
    val icpNo: String = "",
    val domain: String = "",
    val ecpm: String = "",
    val adSlot: String = "",
    val adverstiserName: String = "",
    val appName: String = "",
    val imgUrls: List<String> = listOf(),
    val videoUrl: List<String> = listOf(),
    val webUrls: List<String> = listOf(),
    val title: String = "",
    val desc: String = "",
    var isWin: Boolean = false,
    val extra: Map<String, Any?> = emptyMap(),
    val rac: String = "",
    val csj: String = "",
)
