/*
 * Works out memory use in percent for the device info gauges and publishes it as LiveData. RAM
 * comes from ActivityManager.MemoryInfo, and swap comes from the kB lines of /proc/meminfo.
 * refreshUsage sets the values directly, so it must be called on the main thread.
 */
package com.tools.countdown.ui.monitor.viewmodel

import android.app.ActivityManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import java.io.File

/** The device info gauges: memory with swap, and memory alone, in percent used. */
class DeviceInfoViewModel : BaseViewModel<Any>() {
    private val ramAndSwapUsage = MutableLiveData<Float>()
    private val ramUsage = MutableLiveData<Float>()

    fun getRamAndSwapUsage(): LiveData<Float> = ramAndSwapUsage

    fun getRamUsage(): LiveData<Float> = ramUsage

    fun refreshUsage(context: Context) {
        val info = ActivityManager.MemoryInfo()
        (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        // /proc/meminfo gives the swap in kB; without it the swap counts as none.
        val meminfo = runCatching { File("/proc/meminfo").readLines() }.getOrDefault(emptyList())
        // Takes the first line that starts with the key, keeps its digits and turns kB into bytes,
        // so "SwapTotal: 2097152 kB" gives 2147483648. A missing line or an unreadable file gives
        // 0.
        fun kb(key: String) = meminfo.firstOrNull { it.startsWith("$key:") }
            ?.filter { it.isDigit() }?.toLongOrNull()?.times(1024) ?: 0L
        val swapTotal = kb("SwapTotal")
        val swapUsed = swapTotal - kb("SwapFree")
        ramUsage.value = percent(info.totalMem - info.availMem, info.totalMem)
        // With 4 GB total RAM, 1 GB available and a 2 GB swap of which 1 GB is used, RAM shows 75%
        // and RAM plus swap shows (3+1)/(4+2), about 66.7%.
        ramAndSwapUsage.value = percent(info.totalMem - info.availMem + swapUsed, info.totalMem + swapTotal)
    }

    /**
     * A total of zero gives 0% instead of dividing by zero.
     */
    private fun percent(used: Long, total: Long) = if (total > 0) used * 100f / total else 0f
}
