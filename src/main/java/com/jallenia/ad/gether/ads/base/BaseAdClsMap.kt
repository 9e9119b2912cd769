/*
 * Base for class maps that load a named class and implement IAdInterface.
 */
package com.jallenia.ad.gether.ads.base

abstract class BaseAdClsMap(clsName: String, classLoader: ClassLoader?):
    BaseClsMap(clsName, classLoader), IAdInterface {
}
