/*
 * Builds the per-network parsers and the class-map helpers used to read ad data out of a bid
 * object, all for one SDK level keyed as 6811. initAdMap must run first, since both class-map
 * builders read globalConfig and return null while it is unset. A class map is found by looking up
 * the key "6811_<pluginVersion>" in the config, loading the class it names through a class loader,
 * and checking that the load worked. Every failure is logged and returned as null rather than
 * thrown. The one exception is the PANGLE branch of createParser, which can throw.
 */
package com.jallenia.ad.gether.ads.base

import android.util.Log
import com.bytedance.pangle.PluginClassLoader
import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.baidu.gather.BaiduGatherV9_370
import com.jallenia.ad.gether.ads.gdt.gather.GDTGatherV4_611_1481_0
import com.jallenia.ad.gether.ads.ks.gather.KSGatherV3_3_71_3
import com.jallenia.ad.gether.ads.pangle.gather.CsjAdGatherSdk6811
import com.jallenia.ad.gether.ads.pangle.gather.MUtils
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.beans.AdnType
import com.jallenia.ad.gether.finder.FindBestMatchAdObjSdk6811
import com.jallenia.ad.gether.finder.FindRealAdObjSdk6811
import com.jallenia.ad.gether.finder.IFindBestMatchAdObj
import com.jallenia.ad.gether.finder.IFindRealAdObj
import com.jallenia.ad.gether.tool.Utils
import com.jallenia.ad.net.AdMapConfigs

object AdParserFactory {
    private const val TAG = "AdParserFactory"

    private var globalConfig:AdMapConfigs?=null
    private var lastVersionKey = ""
    private var lastAdMap: IAdInterface?=null
    private var lastAdDetailsMap: IAdDetailsInterface?=null

    /**
     * Always returns the 6811 finder, which wraps the bid object and its winning price for the
     * given ad and network type.
     */
    fun createFinder(adType: AdType, adnType: AdnType, ttClientBidding: TTClientBidding, bestPrice: MUtils.AdObjectWithEcpm, version: Int): IFindRealAdObj {
        return FindRealAdObjSdk6811(adType, adnType, ttClientBidding, bestPrice)
    }

    fun createFindBestMatchAdObj(
        adType: AdType,
        ttClientBidding: TTClientBidding,
        pluginVersion: Int
    ): IFindBestMatchAdObj? {
        // A null map means one of three things: no class loader was found, the key has no config
        // entry, or the named class failed to load. Each case is logged inside createAdClsMap.
        val clsMap = createAdClsMap(adType, ttClientBidding, pluginVersion)
        if (clsMap == null) {
            Log.w(TAG, "createFindBestMatchAdObj: failed, createAdClsMap failed sdk version:6811 plugin:$pluginVersion")
            return null
        }
        return FindBestMatchAdObjSdk6811(adType, ttClientBidding, clsMap)
    }

    private fun createAdClsMap(adType: AdType, rit: TTClientBidding, pluginVersion: Int): IAdInterface? {
        // For plugin version 5 the key is "6811_5". It must match a key in
        // globalConfig.adMapConfigs.
        val versionKey = "6811_$pluginVersion"   //6811表示穿山甲sdk版本,后面表示插件版本
        if (lastVersionKey == versionKey) {
            lastAdMap?.let {
                return it
            }
        }
        lastVersionKey = versionKey

        // Without a class loader taken from the bid object, the configured class cannot be loaded
        // at all.
        val classLoader = findClassLoader(rit) ?: run{
            Log.w(TAG, "createAdClsMap: failed, find classloader failed sdk version:6811 plugin:$pluginVersion")
            return null
        }

        val map = globalConfig?.adMapConfigs?.get(versionKey) ?: run{
            Log.w(TAG, "createAdClsMap: err, get config failed sdk version:6811 plugin:$pluginVersion")
            return null
        }
        // The config entry names the class to load and supplies a map that is passed along with
        // it. isLoadSuccess reports whether that class was actually found.
        val clsMap = AdClsMapSdk6811(classLoader, map.adMap.clsName, map.adMap.map)
        if(!clsMap.isLoadSuccess()){
            Log.w(TAG, "createAdClsMap: AdClsMapV6811_6811 is not load success cls:${map.adMap.clsName} sdk version:6811 plugin:$pluginVersion")
            return null
        }

        Log.d(TAG, "createAdClsMap: success, plugin version:${pluginVersion} sdk version:6811 plugin:$pluginVersion")
        return clsMap
    }

    private fun findClassLoader(rit: TTClientBidding): ClassLoader? {
        // Only the first entry of the returned list is used. The class loader of that entry's
        // object becomes the result.
        val pathList = Utils.getClassLoaderPath(rit,  PluginClassLoader::class.java, 4, true)
        if (pathList.isEmpty()) {
            return null
        }

        // A missing first entry or a null object makes the !! throw. The catch turns that, and any
        // other failure, into null.
        return try{
            pathList.getOrNull(0)?.obj!!.javaClass.classLoader
        }catch (e: Throwable) {
            null
        }
    }


    /**
     * Unlike createAdClsMap, the class loader comes from the caller. The same versioned key is
     * used, but the class name and map are read from adDetailsMap.
     */
    fun createAdDetailsClsMap(classLoader: ClassLoader, pluginVersion: Int): IAdDetailsInterface? {
        val versionKey = "6811_$pluginVersion"   //6811表示穿山甲sdk版本,后面表示插件版本
        if (lastVersionKey == versionKey) {
            lastAdDetailsMap?.let {
                return it
            }
        }
        lastVersionKey = versionKey

        val map = globalConfig?.adMapConfigs?.get(versionKey) ?: run{
            Log.w(TAG, "createAdDetailsClsMap: err, get globalConfig failed sdk version:6811 plugin:$pluginVersion")
            return null
        }
        val detailsMap = AdDetailsClsMapSdk6811(classLoader, map.adDetailsMap.clsName, map.adDetailsMap.map)

        if(!detailsMap.isLoadSuccess()){
            Log.w(TAG, "createAdDetailsClsMap: AdClsMapV6811_6811 is not load success, cls:${map.adDetailsMap.clsName} sdk version:6811 plugin:$pluginVersion")
            return null
        }

        Log.w(TAG, "createAdDetailsClsMap: err, unsupported plugin version:${pluginVersion}")
        return detailsMap
    }


    fun createParser(
        adType: AdType,
        adnType: AdnType,
        ttClientBidding: TTClientBidding,
        bestPrice: MUtils.AdObjectWithEcpm,
        pluginVersion: Int,
        mediationManager: Any?,
    ): BaseAdParser? {
        // Baidu, KS and GDT parsers receive the mediation manager. PANGLE instead needs a details
        // map built from the winning ad object's class loader, and createParser returns null if
        // that map cannot be built.
        return when (adnType){
            AdnType.BAIDU -> {
                BaiduGatherV9_370(adType, ttClientBidding, bestPrice, mediationManager)
            }
            AdnType.KS ->{
                KSGatherV3_3_71_3(adType, ttClientBidding, bestPrice, mediationManager)
            }
            AdnType.PANGLE ->{
                // The !! throws, out of createParser, when the ad object's class has no class
                // loader.
                val bestPriceClsLoader = bestPrice.adObject.javaClass.classLoader!!
                val detailsMap = createAdDetailsClsMap(bestPriceClsLoader, pluginVersion) ?: return null
                CsjAdGatherSdk6811(adType, ttClientBidding, bestPrice, detailsMap)
            }

            AdnType.GDT ->{
                GDTGatherV4_611_1481_0(adType, ttClientBidding, bestPrice, mediationManager)
            }
            else ->{
                Log.w(TAG, "createParser: err, unsupported adnType:${adnType}")
                null
            }
        }
    }

    fun initAdMap(configData: AdMapConfigs){
        this.globalConfig = configData
        Log.d(TAG, "initAdMap: globalConfig:$globalConfig")
        configData.isValid()
    }
}
