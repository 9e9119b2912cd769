package com.jallenia.ad.gether.ads.base

import com.jallenia.ad.net.RefItem

/**
 * Reads the SDK's ad details objects (class [clsName], loaded through [classLoader]) as the config
 * map describes them. Keys: "title", "desc", "source", "appJson", "imgUrls", "webUrls",
 * "videoUrls".
 */
class AdDetailsClsMapSdk6811(
    classLoader: ClassLoader,
    clsName: String,
    private val map: Map<String, List<RefItem>>
) : BaseAdDetailsClsMap(clsName, classLoader) {

    override fun getRefClz(): Class<*>? = clz

    override fun getTitle(obj: Any): String = readMapped(map, "title", obj)?.toString() ?: ""

    override fun getDesc(obj: Any): String = readMapped(map, "desc", obj)?.toString() ?: ""

    override fun getSource(obj: Any): String = readMapped(map, "source", obj)?.toString() ?: ""

    override fun getAppJson(obj: Any): String = readMapped(map, "appJson", obj)?.toString() ?: ""

    override fun getAdImgUrls(obj: Any): List<String>? = readMapped(map, "imgUrls", obj).asStringList()

    override fun getWebUrls(obj: Any): List<String>? = readMapped(map, "webUrls", obj).asStringList()

    override fun getAdVideoUrls(obj: Any): List<String>? = readMapped(map, "videoUrls", obj).asStringList()
}
