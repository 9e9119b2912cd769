package com.monitor.lookphone

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command: runs the app in Robolectric from the launcher activity its manifest declares,
 * against the backend replacement, as a user on a fresh install would, printing and photographing
 * (target/start-*.png) each screen and tab it reaches.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Reading the property initialises TestBackend before the app starts.
        TestBackend.server
        val app = RuntimeEnvironment.getApplication()
        // Fails here if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity = start(launch)
        shot(activity.window.decorView, "1-splash")

        // The consent dialog of a fresh install: agree.
        val consent = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        println("dialog: consent")
        shot(consent.window!!.decorView, "2-consent")
        consent.findViewById<View>(R.id.ll_allow).performClick()

        // The splash then moves on to the main screen.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        activity = start(next)
        // With ads on, the start-up chain asks for its interstitials (none fill) and shows the day's
        // touch guide: close it, then the chain opens the tutorial once.
        val guide = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.iv_close) != null } }
        println("dialog: touch guide")
        shot(guide.window!!.decorView, "3-guide")
        guide.findViewById<View>(R.id.iv_close).performClick()
        println("opens: ${waitFor { shadowOf(activity).nextStartedActivity }.component!!.shortClassName}")
        shot(activity.window.decorView, "4-main")
        val tabs = activity.findViewById<ViewGroup>(R.id.tab_layout)
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).performClick()
            idle()
            // FragmentStateAdapter tags each page "f" plus its item id, the position by default;
            // "?" when none.
            println("tab $i: ${activity.supportFragment(pager.currentItem)}")
            shot(activity.window.decorView, "5-tab$i")
        }
    }

    private fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the activity through create, start, resume and visible.
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        println("activity: ${cls.simpleName}")
        return activity
    }

    private fun Activity.supportFragment(index: Int): String =
        (this as androidx.fragment.app.FragmentActivity).supportFragmentManager.findFragmentByTag("f$index")
            ?.javaClass?.simpleName ?: "?"

    /**
     * Advances the main looper's clock by one second, running what falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun <T : Any> waitFor(get: () -> T?): T {
        // Up to 100 rounds of one simulated second and 100 ms of real sleep before failing.
        repeat(100) {
            idle()
            get()?.let { return it }
            Thread.sleep(100)
        }
        error("timed out")
    }

    private fun shot(view: View, name: String) {
        // At least 1×1, as createBitmap rejects a zero width or height before layout.
        val b = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(b))
        // Relative to the working directory; the target folder must already exist.
        FileOutputStream("target/start-$name.png").use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-$name.png")
    }
}
