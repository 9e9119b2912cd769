/*
 * Runs a device-status screen showing CPU, memory and battery readings and a feed ad in flAd.
 * initView sets up the status bar and click handlers. initDataObserver binds the view model's
 * usage strings to text views. lazyLoadData loads the ad and asks the view model to refresh.
 * EventBus handlers on the main thread update the battery text and show or hide the ad.
 */
package com.tools.countdown.ui.device.fragment

import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.gyf.immersionbar.ImmersionBar
import com.monitor.lookphone.R
import com.tools.countdown.databinding.FragmentDeviceBinding
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.BatteryEvent
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.ui.device.viewmodel.DeviceViewModel
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import org.greenrobot.eventbus.ThreadMode
import unnamed.OneKeyLogin
import org.greenrobot.eventbus.Subscribe
import unnamed.UserInfoManager
import unnamed.UserManager
import unnamed.setLoginClickListener

class DeviceFragment : BaseLazyFragment<DeviceViewModel, FragmentDeviceBinding>() {


    private fun initListener() {
        mDataBinding.tvRemainingTime.setLoginClickListener(requireContext())
        mDataBinding.tvSafety1.setOnClickListener { onFirstClick(it) }
        mDataBinding.tvSafety2.setOnClickListener { onSecondClick(it) }
        mDataBinding.tvSafety3.setOnClickListener { onThirdClick(it) }
        mDataBinding.tvRemainingTime.setOnClickListener { onRemainingTimeClick(it) }
    }

    private fun onRemainingTimeClick(view: View) {
        // Non-VIP users get no response here; only VIP users go on to the package or login
        // screens.
        if (UserManager.instance().isVip().not()) return
        // A logged-in account opens DurationPackageActivity. Otherwise the lambda handed to
        // OneKeyLogin.requestLoginToken opens SmsLoginActivity, and OneKeyLogin decides when that
        // lambda runs.
        if (UserInfoManager.isAccountLoggedIn()) {
            startActivity(Intent(requireContext(), DurationPackageActivity::class.java))
        } else {
            OneKeyLogin.requestLoginToken(requireContext()) {
                startActivity(Intent(requireContext(), SmsLoginActivity::class.java))
            }
        }
    }

    private fun onFirstClick(view: View) {}


    private fun onSecondClick(view: View) {}

    private fun onThirdClick(view: View) {}

    /**
     * 获取fragment布局id
     */
    override fun getLayoutId(): Int = R.layout.fragment_device

    /**
     * 初始化数据监听
     */
    override fun initDataObserver() {
        // Each string from getTotalUsage goes straight into tvCpu, and each one from getRamUsage
        // goes into tvMemory.
        viewModel.getTotalUsage().observe(this) {
            mDataBinding.tvCpu.text = it
        }

        viewModel.getRamUsage().observe(this) {
            mDataBinding.tvMemory.text = it
        }

    }

    /**
     * 初始化View
     */
    override fun initView() {

        // statusBarDarkFont(false) gives light status-bar icons, and ImmersionBar sizes vStatusBar
        // to occupy the status-bar area.
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarView(mDataBinding.vStatusBar).init()

        initListener()
    }

    /**
     * 懒加载请求数据
     */
    override fun lazyLoadData() {
        (requireActivity() as BaseActivity<*, *>).showFeedAd(mDataBinding.flAd, "")
        viewModel.refreshUsage(requireContext())
    }

    override fun regEvent(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBatteryChangedEvent(event: BatteryEvent) {
        mDataBinding.tvBatteryPercent.text = "${event.battery}%"
        // The threshold is strict: 21 shows the sufficient-charge message, while exactly 20 shows
        // "20%" with the low-battery warning.
        if (event.battery > 20) {
            mDataBinding.tvBatteryStatus.text = "设备电量充足，请放心使用"
        } else {
            mDataBinding.tvBatteryStatus.text = "设备电量不足！请及时补充电量"

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Records the removal in UserManager and hides the ad container at once.
        UserManager.setAdRemoved(true)
        mDataBinding.flAd.visibility = View.GONE
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the flag, makes the container visible again and reloads the ad, here tagged
        // "UserFragment" rather than the empty tag used in lazyLoadData.
        UserManager.setAdRemoved(false)
        mDataBinding.flAd.visibility = View.VISIBLE
        (requireActivity() as BaseActivity<*, *>).showFeedAd(mDataBinding.flAd, "UserFragment")
    }

}
