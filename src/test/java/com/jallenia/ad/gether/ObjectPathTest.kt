/*
 * Checks BaseAdParser.getObject's dotted field paths with [n] list indexes, and Utils.getClzPath's
 * search for objects of a given class, on a three-level Root, Holder, Template tree.
 */
package com.jallenia.ad.gether

import com.jallenia.ad.gether.ads.base.BaseAdParser
import com.jallenia.ad.gether.tool.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ObjectPathTest {
    private class Template(val mAdnAdSlot: String)
    private class Holder(val mAdTemplate: Template)
    private class Root(val mEffectAd: List<Holder>)

    private val root = Root(listOf(Holder(Template("slot-1"))))

    @Test
    fun fieldPathsWithIndexesReachTheValue() {
        assertEquals("slot-1", BaseAdParser.getObject(root, "mEffectAd[0].mAdTemplate.mAdnAdSlot", String::class.java))
        /**
         * An index past the list's end, or an unknown field, yields null.
         */
        assertNull(BaseAdParser.getObject(root, "mEffectAd[1].mAdTemplate.mAdnAdSlot"))
        assertNull(BaseAdParser.getObject(root, "mEffectAd[0].missing.mAdnAdSlot"))
    }

    @Test
    fun aSearchReportsThePathToWhatItFinds() {
        val found = Utils.getClzPath(root, Template::class.java, 4)

        assertEquals(1, found.size)
        assertEquals("mEffectAd[0].mAdTemplate", found[0].simplePath)
        // The depth is 3 for the path mEffectAd[0].mAdTemplate, within the limit of 4 passed to
        // the search.
        assertEquals(3, found[0].depth)
    }
}
