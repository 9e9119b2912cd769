/*
 * Base for class maps that load a named class and implement IAdDetailsInterface.
 */
package com.jallenia.ad.gether.ads.base

abstract class BaseAdDetailsClsMap(clsName: String, classLoader: ClassLoader?):
    BaseClsMap(clsName, classLoader), IAdDetailsInterface {
}
