package com.jallenia.ad.gether

import com.bytedance.pangle.PluginClassLoader
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jallenia.ad.gether.ads.base.AdParserFactory
import com.jallenia.ad.gether.ads.pangle.gather.TTClientBiddingAdsGather2
import com.jallenia.ad.gether.beans.AdType
import org.junit.Assert.assertEquals
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GatherTest {
    class Details(val title: String, val appInfo: String, val images: List<String>, val links: List<String>, val videos: List<String>)
    class WinningAd(val price: Double, val network: String, val slot: String, val details: Details)
    class Adapter(val loader: PluginClassLoader, val ads: List<WinningAd>)
    class FeedBidding(val adapter: Adapter) : TTFeedAd {
        override fun setExpressRenderListener(listener: TTFeedAd.ExpressRenderListener?) {}
        override fun render() {}
    }

    private fun field(name: String) = """[{"type":"FIELD","name":"$name","path":""}]"""

    @Ignore("unfinished: the finder step returns null on this graph (class loader lookup); see the issue-16 report")
    @Test
    fun gatheringReturnsTheTitleAndUrlsOfTheWinningAd() {
        val details = Details("Spring sale", """{"app_name":"Shop"}""", listOf("https://img.example/a.png"),
            listOf("https://shop.example/sale"), listOf("https://video.example/a.mp4"))
        val bidding = FeedBidding(Adapter(PluginClassLoader(javaClass.classLoader), listOf(WinningAd(12.5, "pangle", "slot-1", details))))
        TTClientBiddingAdsGather2.initAdMapConfig("""{"adMapConfigs":{"6811_5000":{
            "adMap":{"clsName":"${WinningAd::class.java.name}","map":{"ecpm":${field("price")},"adnName":${field("network")},"slotId":${field("slot")}}},
            "adDetailsMap":{"clsName":"${Details::class.java.name}","map":{"title":${field("title")},"appJson":${field("appInfo")},
                "imgUrls":${field("images")},"webUrls":${field("links")},"videoUrls":${field("videos")}}}}}}""")

        val best = AdParserFactory.createFindBestMatchAdObj(AdType.FEED, bidding, 5000)!!.findBestMatchAdObj()!![0]
        val adnType = TTClientBiddingAdsGather2.getAdnTYpe(bidding, AdType.FEED, best.platform)
        val content = AdParserFactory.createParser(AdType.FEED, adnType, bidding, best, 5000, null)!!.parseAd()!!

        assertEquals("Spring sale", content.title)
        assertEquals(listOf("https://img.example/a.png"), content.imgUrls)
        assertEquals(listOf("https://shop.example/sale"), content.webUrls)
        assertEquals(listOf("https://video.example/a.mp4"), content.videoUrl)
    }
}
