/*
 * Base ad parser that reads values out of SDK objects by walking field paths, then hands parsing
 * to a type-specific method. parseAd chooses parseFeed, parseSplash, parseInterstitial or
 * parseReward from adType. The companion helpers resolve a path such as mEffectAd[0].mAdTemplate
 * through FieldObject, stepping into lists, arrays and SparseArrays by index. getAdSlotV6811
 * builds on them to find a JSON config on the bid object and read one network's slot id from it.
 */
package com.jallenia.ad.gether.ads.base

import android.util.Log
import android.util.SparseArray
import com.bytedance.sdk.openadsdk.TTClientBidding
import com.jallenia.ad.gether.ads.pangle.gather.MUtils
import com.jallenia.ad.gether.beans.AdContent
import com.jallenia.ad.gether.beans.AdType
import com.jallenia.ad.gether.core.detail.FieldObject
import com.jallenia.ad.gether.tool.Utils
import com.jallenia.ad.util.LogUtil
import org.json.JSONException
import org.json.JSONObject
import java.net.URL

abstract class BaseAdParser(
    val adType: AdType,
    val ttClientBidding: TTClientBidding,
    val bestPrice: MUtils.AdObjectWithEcpm,
    val realAdObj: Any? = null
): IAdParser {

    companion object {
        private const val TAG = "BaseAdParser"

        fun getJsonObject(obj: Any, path: String): JSONObject? {
            return getObject(obj, path, JSONObject::class.java)
        }

        /**
         * e.g. mEffectAd[0].mAdTemplate.mAdnAdSlot
         */
        fun <T: Any> getObject(obj: Any, path: String, clz: Class<T>): T? {
            // Returns null when any step of the path fails. asClz turns the final value into clz.
            val fieldObject = getObjectInner(obj, path)
            return fieldObject?.asClz(clz)
        }

        fun getObject(obj: Any, path: String): Any?{
            val fieldObject = getObjectInner(obj, path)
            return fieldObject?.from
        }

        fun getObjectInner(obj: Any, path: String): FieldObject? {
            // Each match is a field name with an optional [n] index. For
            // "mEffectAd[0].mAdTemplate" the matches are mEffectAd with index 0, then mAdTemplate
            // with none. Dots are never matched, so they only separate names.
            val argsList = "([a-zA-Z_][a-zA-Z0-9_]*)(?:\\[(\\d+)])?".toRegex().findAll(path)
            var fieldObj: FieldObject? = FieldObject.newFieldObject(obj)
            for (arg in argsList) {
                val fieldName = arg.groups[1]?.value
                // An index too large for Int makes toInt throw, and that exception is not caught
                // here.
                val value = arg.groups[2]?.value?.toInt()

                if (fieldName != null) {
                    // Once a step yields null, fieldObj stays null for the rest of the path,
                    // because each later call goes through ?.
                    fieldObj = fieldObj?.getByFieldName(fieldName)
                }

                if (value != null) {
                    val arrOrList = fieldObj?.from
                    // An index applied to a null value, or to anything other than a List, Array or
                    // SparseArray, ends the lookup with null.
                    val targetObj = when (arrOrList) {
                        is List<*> ->{
                            arrOrList.getOrNull(value)
                        }
                        is Array<*> ->{
                            arrOrList.getOrNull(value)
                        }
                        is SparseArray<*> ->{
                            // SparseArray.get looks up by key, not by position, so [3] means key 3
                            // here.
                            arrOrList.get(value)
                        }

                        else -> {
                            return null
                        }
                    }
                    // An out-of-range index or a null element also ends the lookup with null.
                    if(targetObj == null){
                        return null
                    }
                    targetObj.let {
                        fieldObj = FieldObject.newFieldObject(it)
                    }
                }
            }
            return fieldObj
        }

        fun parseHost(url: String?): String {
            if(url == null){
                return ""
            }
            // Only strings starting with "http" are parsed, which covers both http and https.
            // Relative paths give "", and a malformed URL is logged and also gives "".
            return if(url.isNotEmpty() && url.startsWith("http")){
                try {
                    URL(url).host
                } catch (e: Throwable) {
                    LogUtil.w("parseHost: find domain failed:${e.javaClass.name} ${e.message}")
                    ""
                }
            }else{
                ""
            }
        }


        fun tryFindJson(ttClientBidding: Any?){
            if(ttClientBidding == null){
                return
            }
            try {
                // Logs each path from the object to a JSONObject, with 10 passed as the limit, to
                // show where a config sits. Any failure is ignored.
                val items = Utils.getClzPath(ttClientBidding, JSONObject::class.java, 10)

                LogUtil.i(TAG, "tryFindJson path: $items")

                items.forEach {
                    Log.w(TAG, "gather: item path:${it.pathWithDeclaringCls} ${it.simplePath} json:${it.obj}")
                }
            }catch (t: Throwable){
            }
        }
    }

    /**
     * Reads the adn_rit_conf array from the JSON at clsPath and returns the adn_slot_id of the
     * first entry whose adn_name equals destAdnName. If nothing matches, the result is an empty
     * string. adType is only logged.
     */
    fun getAdSlotV6811(destAdnName:String, clsPath:String, adType: AdType): String{
        var adSlotId = ""
        val json: JSONObject? = getJsonObject(ttClientBidding, clsPath)
        json?.let {
            val adnRitConfArr = it.optJSONArray("adn_rit_conf")
            adnRitConfArr?.let { configArr ->
                for(i in 0 until configArr.length()){
                    val configItem = configArr.optJSONObject(i) ?: continue
                    val adnName = configItem.optString("adn_name")
                    if(adnName == destAdnName){
                        adSlotId = configItem.optString("adn_slot_id")
                        break
                    }
                }
            }
        }
        // When the JSON is missing, candidate paths are dumped so the right clsPath can be found.
        if(json == null){
            Log.w(TAG, "getAdSlot: find ad config json failed, adType:$adType adn:$destAdnName path:$clsPath.")
            tryFindJson(ttClientBidding)
        }
        return adSlotId
    }

    @Throws(JSONException::class)
    fun parseAd(): AdContent? {
        // Unsupported ad types give null. A JSONException from a parse method passes through to
        // the caller.
        return when (adType) {
            AdType.FEED -> {
                parseFeed()
            }

            AdType.SPLASH -> {
                parseSplash()
            }

            AdType.INTERSTITIAL -> {
                parseInterstitial()
            }

            AdType.REWARD -> {
                parseReward()
            }

            else -> {
                Log.w(TAG, "parseAd: failed. unsupported adType:$adType")
                null
            }
        }
    }

}
