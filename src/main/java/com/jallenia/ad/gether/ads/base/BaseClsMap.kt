/*
 * Loads the named class once, at construction. A null loader or a failed load leaves clz null, so
 * isLoadSuccess is false and isInstance always answers false.
 */
package com.jallenia.ad.gether.ads.base

open class BaseClsMap(val clsName:String, classLoader: ClassLoader?) {
    val classLoader = classLoader
    val clz = classLoader?.let {
        try {
            classLoader.loadClass(clsName)
        } catch (_:Throwable) {
            null
        }
    }

    fun isInstance(obj: Any): Boolean {
        return clz?.isInstance(obj) ?: false
    }

    fun isLoadSuccess():Boolean{
        return clz!= null
    }
}
