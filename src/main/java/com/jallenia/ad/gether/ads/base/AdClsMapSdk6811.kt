package com.jallenia.ad.gether.ads.base

import com.jallenia.ad.net.RefItem

/**
 * Reads the SDK's bidding ad objects (class [clsName], loaded through [classLoader]) as the config
 * map describes them. Keys: "ecpm", "adnName", "slotId", "title", "desc".
 */
class AdClsMapSdk6811(
    classLoader: ClassLoader,
    clsName: String,
    private val map: Map<String, List<RefItem>>
) : BaseAdClsMap(clsName, classLoader) {

    override val refClz: Class<*>?
        get() = clz

    override fun getEcpm(obj: Any): Double {
        return when (val value = readMapped(map, "ecpm", obj)) {
            is Number -> value.toDouble()
            null -> 0.0
            else -> value.toString().toDoubleOrNull() ?: 0.0
        }
    }

    override fun getAdnName(obj: Any): String = readMapped(map, "adnName", obj)?.toString() ?: ""

    override fun getSlotID(obj: Any): String? = readMapped(map, "slotId", obj)?.toString()

    override fun getTitle(obj: Any): String? = readMapped(map, "title", obj)?.toString()

    override fun getDesc(obj: Any): String? = readMapped(map, "desc", obj)?.toString()
}
