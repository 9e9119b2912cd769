/*
 * Sets the shadowed ActivityManager's memory figures and checks that DeviceViewModel.refreshUsage
 * turns them into a RAM usage percentage. The total usage is read from the machine's own
 * /proc/meminfo, so it is only checked not to be "0.0%".
 */
package com.tools.countdown.ui.device

import android.app.ActivityManager
import android.content.Context
import com.tools.countdown.ui.device.viewmodel.DeviceViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceViewModelTest {

    @Test
    fun usageShowsTheUsedShareOfMemoryAndOfMeminfo() {
        val context = RuntimeEnvironment.getApplication()
        // 4096 MiB total and 1536 MiB free leave 2560 MiB used. 2560 / 4096 is 62.5%, which the
        // view model shows as "62%".
        val memory = ActivityManager.MemoryInfo().apply { totalMem = 4096L shl 20; availMem = 1536L shl 20 }
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setMemoryInfo(memory)
        val model = DeviceViewModel()
        model.refreshUsage(context)
        assertEquals("62%", model.getRamUsage().value)
        // /proc/meminfo of this machine: one field a line, never all free.
        assertNotEquals("0.0%", model.getTotalUsage().value)
    }
}
