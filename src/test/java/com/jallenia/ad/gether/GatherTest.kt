/*
 * Builds a won splash ad whose payload objects are defined by a separate PluginClassLoader,
 * registers a JSON class map for the plugin version, and checks that
 * TTClientBiddingAdsGather.gather reads the title, description, app name, ecpm, slot and URL lists
 * out of it. The Zeus shadow reports the plugin as installed at VERSION, the number that also
 * appears in the map key. Each map entry names by key the field or getter to read on the named
 * class.
 */
package com.jallenia.ad.gether

import android.view.ViewGroup
import com.bytedance.pangle.PluginClassLoader
import com.bytedance.pangle.Zeus
import com.bytedance.pangle.plugin.Plugin
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.jallenia.ad.gether.ads.pangle.gather.TTClientBiddingAdsGather
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * A won splash ad whose mediation object and details come from the ad plugin's class loader, read
 * through the class maps of the ad-gathering config.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GatherTest.InstalledPlugin::class], instrumentedPackages = ["com.bytedance.pangle.Zeus"])
class GatherTest {
    @Implements(Zeus::class)
    class InstalledPlugin {
        companion object {
            /**
             * Both Plugin constructor arguments are VERSION.
             */
            @JvmStatic @Implementation fun getPlugin(packageName: String) = Plugin(VERSION, VERSION)
            @JvmStatic @Implementation fun isPluginInstalled(packageName: String) = true
        }
    }

    /**
     * The test never builds these classes directly: plugin defines them again from their byte
     * code, so their instances belong to a loader other than the test's own.
     */
    class PluginDetails(val title: String, val desc: String, val appInfo: String, val images: List<String>, val clickUrl: String, val video: String)
    class PluginAd(val ecpm: Double, val adnName: String, val slotId: String, val details: Any)
    /**
     * mediation is typed Any because its class comes from the plugin loader.
     */
    class WonSplash(val mediation: Any) : CSJSplashAd {
        override fun setSplashAdListener(listener: CSJSplashAd.SplashAdListener) {}
        override fun showSplashView(container: ViewGroup) {}
    }

    /** Defines the Plugin* classes itself, as the ad plugin's loader does for its own classes. */
    private val plugin = object : PluginClassLoader(GatherTest::class.java.classLoader) {
        override fun loadClass(name: String, resolve: Boolean): Class<*> {
            // Names outside the Plugin* classes go to the superclass lookup.
            if (!name.startsWith(GatherTest::class.java.name + "\$Plugin")) return super.loadClass(name, resolve)
            // findLoadedClass comes first because a loader can define a class only once; otherwise
            // the .class bytes are read from the test classpath and defined by this loader.
            return findLoadedClass(name) ?: getResourceAsStream(name.replace('.', '/') + ".class")!!.readBytes()
                .let { defineClass(name, it, 0, it.size) }
        }
    }

    /**
     * For example, field("ecpm", "ecpm") gives "ecpm":[{"type":"FIELD","name":"ecpm","path":""}],
     * one map entry; type METHOD names a method instead, as with title's getTitle.
     */
    private fun field(key: String, name: String, type: String = "FIELD") = """"$key":[{"type":"$type","name":"$name","path":""}]"""

    @Test
    fun gatheringReturnsTheTitleAndUrlsOfABuiltAdObject() {
        val details = plugin.loadClass(PluginDetails::class.java.name).constructors[0].newInstance(
            "Title", "Desc", """{"app_name":"App"}""", listOf("https://img/1.jpg"), "https://land/1", "https://video/1.mp4")
        val ad = plugin.loadClass(PluginAd::class.java.name).constructors[0].newInstance(12.5, "pangle", "slot-1", details)
        TTClientBiddingAdsGather.initAdMapConfig("""{"adMapConfigs":{"6811_$VERSION":{
            "adMap":{"clsName":"${PluginAd::class.java.name}","map":{${field("ecpm", "ecpm")},${field("adnName", "adnName")},${field("slotId", "slotId")}}},
            "adDetailsMap":{"clsName":"${PluginDetails::class.java.name}","map":{${field("title", "getTitle", "METHOD")},${field("desc", "desc")},
                ${field("appJson", "appInfo")},${field("imgUrls", "images")},${field("webUrls", "clickUrl")},${field("videoUrls", "video")}}}}}}""")

        // gather returns a nullable list; !! and single() require exactly one content item.
        val content = TTClientBiddingAdsGather.gather(WonSplash(ad))!!.single()

        // ecpm comes back as text, so 12.5 becomes "12.5", and appName is the app_name read out of
        // the appInfo JSON.
        assertEquals(listOf("Title", "Desc", "App", "12.5", "slot-1"), listOf(content.title, content.desc, content.appName, content.ecpm, content.adSlot))
        // Each single string is returned as a one-element list.
        assertEquals(listOf(listOf("https://img/1.jpg"), listOf("https://land/1"), listOf("https://video/1.mp4")), listOf(content.imgUrls, content.webUrls, content.videoUrl))
    }

    companion object {
        const val VERSION = 6811
    }
}
