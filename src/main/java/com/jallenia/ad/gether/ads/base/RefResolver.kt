package com.jallenia.ad.gether.ads.base

import com.jallenia.ad.gether.tool.Utils
import com.jallenia.ad.net.RefItem

/**
 * Reads the value a class map names under [key] from [obj]: the first of the key's [RefItem]s that
 * gives a non-null value wins. A [RefItem] first follows its path (field names with optional
 * indexes, as in BaseAdParser.getObject; empty: the object itself), then FIELD reads the field
 * named `name`, METHOD calls the no-argument method named `name`, and REF_PATH takes what the path
 * reached.
 */
internal fun readMapped(map: Map<String, List<RefItem>>, key: String, obj: Any): Any? {
    for (item in map[key].orEmpty()) {
        val value = runCatching { readRef(item, obj) }.getOrNull()
        if (value != null) return value
    }
    return null
}

private fun readRef(item: RefItem, obj: Any): Any? {
    val target = if (item.path.isEmpty()) obj else BaseAdParser.getObject(obj, item.path) ?: return null
    return when (item.type) {
        RefItem.ReflectType.FIELD -> Utils.getAllFields(target.javaClass).firstOrNull { it.name == item.name }
            ?.let { it.isAccessible = true; it.get(target) }
        RefItem.ReflectType.METHOD -> Utils.getAllMethods(target.javaClass)
            .firstOrNull { it.name == item.name && it.parameterTypes.isEmpty() }
            ?.let { it.isAccessible = true; it.invoke(target) }
        RefItem.ReflectType.REF_PATH -> target
    }
}

internal fun Any?.asStringList(): List<String>? = when (this) {
    null -> null
    is Iterable<*> -> mapNotNull { it?.toString()?.ifEmpty { null } }
    is Array<*> -> mapNotNull { it?.toString()?.ifEmpty { null } }
    else -> toString().ifEmpty { null }?.let { listOf(it) }
}
