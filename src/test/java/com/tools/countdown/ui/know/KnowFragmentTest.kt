/*
 * Hosts KnowFragment in a bare AppCompatActivity and checks two of its entries: a topic row starts
 * KnowDetailActivity, and the tutorial entry starts TutorialActivity. Robolectric records started
 * intents without launching them, so each test takes the next started intent from the host's
 * shadow. It then builds the target activity from that intent and checks the title and text the
 * target shows.
 */
package com.tools.countdown.ui.know

import android.app.Application
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.monitor.lookphone.R
import com.tools.countdown.ui.know.activity.KnowDetailActivity
import com.tools.countdown.ui.monitor.activity.TutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.CameraHelpText

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KnowFragmentTest {

    /**
     * commitNow makes the fragment's view exist before the caller calls requireView.
     */
    private fun helpTab(): Pair<AppCompatActivity, KnowFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = KnowFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun topicOpensItsDetailWithItsTitleAndText() {
        val (host, fragment) = helpTab()
        val topic = fragment.requireView().findViewById<TextView>(R.id.stv1) // index 4
        topic.performClick()
        // nextStartedActivity removes and returns the last recorded intent. If none was started it
        // is null, and the !! below fails the test.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(KnowDetailActivity::class.java.name, intent.component!!.className)

        // Built from the captured intent, so the detail screen gets the same extras the fragment
        // put in.
        val detail = Robolectric.buildActivity(KnowDetailActivity::class.java, intent).setup().get()
        assertEquals(topic.text.toString(), detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(CameraHelpText.faqTexts[4], detail.findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun tutorialOpensFromItsEntry() {
        val (host, fragment) = helpTab()
        fragment.requireView().findViewById<android.view.View>(R.id.ll_know2).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, intent.component!!.className)

        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        assertEquals("使用教程", tutorial.findViewById<TextView>(R.id.title_text).text.toString())
    }
}
