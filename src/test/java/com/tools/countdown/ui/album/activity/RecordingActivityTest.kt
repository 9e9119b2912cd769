/*
 * Seeds the app database with one recording and opens RecordingActivity for that type. It waits
 * until the RecyclerView shows that single row. It then taps the row's delete icon and expects the
 * row gone from both the database and the list, with the activity's result set to RESULT_OK.
 */
package com.tools.countdown.ui.album.activity

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.monitor.lookphone.R
import com.tools.countdown.db.entity.FileEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppContextHolder
import unnamed.AppDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordingActivityTest {

    /**
     * Polls for up to 5 s, draining the main looper every 20 ms. On timeout it returns quietly,
     * leaving the assertion that follows to report the failure.
     */
    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theAlbumListsARecordingAndDeletesIt() {
        val app = RuntimeEnvironment.getApplication()
        // The context holder is initialised before AppDatabase is touched on the next line.
        AppContextHolder.init(app)
        val dao = AppDatabase.instance.getDatabase().fileDao
        // Removes any rows already stored for this type, so the list and the count start from just
        // the row inserted below.
        dao.getFilesByType(true).forEach { dao.delete(it) }
        dao.insert(FileEntity("r_1.mp4", "", "/tmp/r_1.mp4", true, 1L))

        // The intent is created with the same type flag that the rows were queried and inserted
        // with.
        val controller = Robolectric.buildActivity(RecordingActivity::class.java, RecordingActivity.createIntent(app, true)).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
        // The RecyclerView is measured and laid out by hand so it creates child views. The plain
        // ints act as measure specs in UNSPECIFIED mode, since their mode bits are zero.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        waitFor { list.adapter?.itemCount == 1 }
        assertEquals(1, list.adapter?.itemCount)

        // Laid out again after the adapter has received its item, so that getChildAt(0) returns
        // the row's view.
        list.measure(1000, 2000)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<android.view.View>(R.id.iv_delete).performClick()
        // Waits for both the database and the adapter, since they are updated separately.
        waitFor { dao.countFilesByType(true) == 0 && list.adapter?.itemCount == 0 }
        assertEquals(0, dao.countFilesByType(true))
        assertEquals(0, list.adapter?.itemCount)
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
    }
}
