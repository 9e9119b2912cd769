/*
 * Shows CPU, memory and battery readings as percentages on coloured status rows. initView asks
 * DeviceInfoViewModel to refresh, and the two LiveData observers pass each new value to
 * updateStatusView. The battery level is read from BatteryReceiver at start and again on each
 * BatteryEvent, which is delivered on the main thread. updateStatusView picks the text and
 * background colour by comparing each value with a threshold.
 */
package com.tools.countdown.ui.monitor.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.allen.library.shape.ShapeTextView
import com.jallenia.base.base.BaseActivity
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityDeviceInfoBinding
import com.tools.countdown.event.BatteryEvent
import com.tools.countdown.service.BatteryReceiver
import com.tools.countdown.ui.monitor.viewmodel.DeviceInfoViewModel
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import unnamed.loadFeedAd

class DeviceInfoActivity : BaseActivity<DeviceInfoViewModel, ActivityDeviceInfoBinding>() {
    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_device_info

    override fun initDataObserver() {
        viewModel.getRamAndSwapUsage().observe(this) {
            // The threshold is 80 and green is passed as the below colour. A value of 85 turns the
            // row red with the warning, while 40 stays green.
            updateStatusView(mDataBinding.sllCpu, mDataBinding.tvCpuStatus, mDataBinding.tvCpuPercent, 80f, it, "请放心使用！", "cpu占有率过高，请检查手机cpu情况！", "#FF11AA66", "#FFF2402D")
        }
        viewModel.getRamUsage().observe(this) {
            updateStatusView(mDataBinding.sllMem, mDataBinding.tvMemStatus, mDataBinding.tvMemPercent, 80f, it, "请放心使用！", "内存不足，请检查手机内存情况！", "#FF11AA66", "#FFF2402D")
        }
    }

    override fun initView() {
        viewModel.refreshUsage(this)
        mDataBinding.toolbar.tvTitle.text = "设备详情"
        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.flAd.loadFeedAd(tag = "DeviceInfoActivity")
        refreshBatteryStatus()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryChangedEvent(event: BatteryEvent) {
        refreshBatteryStatus()
    }

    /**
     * onBatteryChangedEvent relies on this returning true, because EventBus delivers events only
     * to registered subscribers.
     */
    override fun regEvent(): Boolean {
        return true
    }

    private fun refreshBatteryStatus() {
        // This call keeps the default colours, so a level below 20 is red. For example, 15.7 shows
        // as 15% with the low-battery text.
        updateStatusView(mDataBinding.sllCharge, mDataBinding.tvBatteryStatus, mDataBinding.tvBatteryPercent, 20f, BatteryReceiver.getBatteryLevel(), "设备电量不足！请及时补充电量", "设备电量充足，请放心使用")
    }

    // Below threshold the first text and color apply, at or above it the second ones
    private fun updateStatusView(layout: ShapeLinearLayout, tvStatus: TextView, tvValue: ShapeTextView, threshold: Float = 20f, currentValue: Float, belowText: String, aboveText: String, belowColor: String = "#FFF2402D", aboveColor: String = "#FF11AA66") {
        // toInt truncates, so 79.9 shows as 79% even though the comparison uses 79.9.
        tvValue.text = "${currentValue.toInt()}%"

        if (currentValue >= threshold) {
            // If shapeBuilder is null the colour stays unchanged but the text still updates.
            // Color.parseColor throws on a malformed colour string.
            layout.shapeBuilder?.setShapeSolidColor(Color.parseColor(aboveColor))?.into(layout)
            tvStatus.text = aboveText
        } else {
            layout.shapeBuilder?.setShapeSolidColor(Color.parseColor(belowColor))?.into(layout)
            tvStatus.text = belowText
        }
    }
}
