/*
 * Drives the Camera tab (main tab 1) under Robolectric for a freshly logged-in account with
 * viewing time. The tests check three things: the pairing QR code decodes to this phone's device
 * and user ids, starting and stopping the broadcast changes the camera's status as the server
 * records it, and a finished recording raises the album's video count. Each test logs in with its
 * own phone number. Each one gets its tab through cameraTab, which waits for the streaming
 * credentials and grants permissions before the main screen is built.
 */
package com.tools.countdown.ui.monitor

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.monitor.lookphone.R
import com.tools.countdown.ui.album.fragment.AlbumFragment
import com.tools.countdown.ui.monitor.Tabs.login
import com.tools.countdown.ui.monitor.Tabs.mainTab
import com.tools.countdown.ui.monitor.Tabs.shownDialog
import com.tools.countdown.ui.monitor.Tabs.waitFor
import com.tools.countdown.ui.monitor.fragment.CameraFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppDatabase
import unnamed.UserInfoManager

@RunWith(RobolectricTestRunner::class)
class CameraTabTest {

    /** The Camera tab of a logged-in phone with time left, its TRTC credentials fetched. */
    private fun cameraTab(phone: String): CameraFragment {
        login(phone, time = true)
        // runCatching turns a throwing getter into null, so the wait keeps polling until the app
        // id is non-empty and a non-zero room id is stored; the tab is shown only after both are
        // present.
        waitFor { runCatching { UserInfoManager.getAdkAppId() }.getOrNull()?.takeIf { it.isNotEmpty() && UserInfoManager.getRoomId() != 0 } }
        // The permissions are granted before mainTab builds the screen, so the tab sees them from
        // its start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        return mainTab(1)
    }

    /**
     * findViewById gives null for an id that is not in the tab's layout, and the click then fails
     * with a NullPointerException instead of doing nothing.
     */
    private fun CameraFragment.click(id: Int) = requireView().findViewById<View>(id).performClick()

    @Test
    fun pairingQrDecodesToTheSessionIds() {
        val tab = cameraTab("13900000201")
        tab.click(R.id.ll_start)
        // The cast requires the dialog's image to hold a BitmapDrawable; the dialog is the latest
        // one shown that contains qr_code_image.
        val qr = (shownDialog(R.id.qr_code_image).findViewById<ImageView>(R.id.qr_code_image).drawable as BitmapDrawable).bitmap
        // getPixels fills ARGB ints row by row with a stride of qr.width, which is the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        // Gson parses into a raw HashMap, so both ids must be JSON strings to equal the String
        // getters; a numeric id would come back as a Double and the maps would differ.
        assertEquals(mapOf("SCAN_DEVICE_ID" to UserInfoManager.getDeviceId(), "SCAN_USER_ID" to UserInfoManager.getUserId()),
            Gson().fromJson(text, HashMap::class.java))
    }

    @Test
    fun broadcastingReportsOnlineAndStoppingOffline() {
        val tab = cameraTab("13900000202")
        // This phone as a camera of the same account, so the list shows the status the server records.
        Tabs.addCamera(UserInfoManager.getDeviceId(), "本机")
        tab.click(R.id.ll_camera_open)
        // The test reads status 2 as broadcasting and 1 as stopped; single() also fails unless the
        // account has exactly this one camera.
        waitFor { Tabs.cameras().single().status.takeIf { it == 2 } }
        assertNotNull(tab.getTrtcCloud())
        tab.click(R.id.ll_camera_open)
        // Stopping must both set status back to 1 and record an offline time.
        waitFor { Tabs.cameras().single().takeIf { it.status == 1 && it.offline_time != null } }
        assertNull(tab.getTrtcCloud())
    }

    @Test
    fun finishedRecordingIsInTheAlbum() {
        // The album is attached to a bare activity first, and its label is awaited at the stored
        // count, so the later +1 is measured from what the database already held.
        val dao = AppDatabase.instance.getDatabase().fileDao
        val album = AlbumFragment()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, album).commitNow()
        val count = album.requireView().findViewById<TextView>(R.id.record_text)
        val before = dao.countFilesByType(true)
        // The label has the form 视频录制（n）, with full-width brackets, and it must match
        // countFilesByType(true) before recording starts.
        waitFor { count.text.toString().takeIf { it == "视频录制（$before）" } }

        val tab = cameraTab("13900000203")
        tab.click(R.id.ll_camera_open)
        // The TRTC cloud exists only while monitoring is on (see the broadcasting test), so
        // recording is clicked only after that.
        waitFor { tab.getTrtcCloud() }
        // The first click starts one recording and the second stops it; the count check below
        // expects exactly one new file.
        tab.click(R.id.ll_record)
        tab.click(R.id.ll_record)
        waitFor { count.text.toString().takeIf { it == "视频录制（${before + 1}）" } }
        assertEquals(before + 1, dao.countFilesByType(true))
        // A recording is recognised by a stored path containing /video/r_.
        assertEquals(true, dao.getFilesByType(true).any { it.filePath.contains("/video/r_") })
        // Stopping the monitoring mid-recording ends the recording too.
        tab.click(R.id.ll_record)
        tab.click(R.id.ll_camera_open)
        // isActivated on the record button is what the test reads as a recording in progress.
        assertFalse(tab.requireView().findViewById<View>(R.id.ll_record).isActivated)
    }
}
