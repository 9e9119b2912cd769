/*
 * Shows the remaining, today's and total monitoring time, formatted as hours and minutes, along
 * with a feed ad and a recharge button that opens the duration package screen. initView sets up
 * the toolbar and click handlers, then calls loadCameraDuration. For a logged-in account, that
 * method fills the three text views from the view model's callback; otherwise it shows zero
 * placeholders. Both paths set the recharge button's visibility from the VIP-expired check.
 */
package com.tools.countdown.ui.mine.activity

import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityTimeCountBinding
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.mine.viewmodel.TimeCountViewModel
import unnamed.UserInfoManager
import unnamed.UserManager
import unnamed.ViewUtils
import unnamed.hide
import unnamed.loadFeedAd
import unnamed.show

class TimeCountActivity : BaseActivity<TimeCountViewModel, ActivityTimeCountBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_time_count
    }

    override fun initView() {
        mDataBinding.toolbar.titleText.setText("监控时长")
        mDataBinding.toolbar.backButton.setOnClickListener {
            this.onBackPressed()
        }

        loadCameraDuration()
        mDataBinding.viewAd.loadFeedAd(false , "TimeCountActivity")
        mDataBinding.tvRecharge.setOnClickListener {
            this.startActivity(Intent(this, DurationPackageActivity::class.java))
        }
    }

    private fun loadCameraDuration() {
        //判断是否登录
        if (UserInfoManager.isAccountLoggedIn()) {
            // The text views are only filled when this callback runs, so they keep their layout
            // defaults until the duration data arrives.
            viewModel.getDuration {
                val duration = formatDuration(it.duration)
                mDataBinding.remainingTimeText.setText(duration)

                // The recharge button is hidden when the VIP has expired and shown otherwise;
                // showEmptyDuration repeats this check for logged-out users.
                if (UserManager.getInstance().isVipExpired()) {
                    mDataBinding.tvRecharge.hide()
                } else {
                    mDataBinding.tvRecharge.show()
                }


                val dailyDuration = formatDuration(it.daily_duration)
                mDataBinding.todayMonitorTimeText.setText(dailyDuration)

                val totalDuration = formatDuration(it.total_duration)
                mDataBinding.amountMonitorTimeText.setText(totalDuration)
            }
        } else {
            showEmptyDuration()
        }
    }

    /**
     * 显示空的时长信息
     */
    private fun showEmptyDuration() {
        if (UserManager.getInstance().isVipExpired()) {
            mDataBinding.tvRecharge.hide()
        } else {
            mDataBinding.tvRecharge.show()
        }
        // The remaining-time placeholder ends with 分钟, while the two monitoring placeholders end
        // with 分.
        val emptyDuration = "00小时00分钟"
        val emptyMonitorDuration = "00小时00分"
        mDataBinding.remainingTimeText.setText(emptyDuration)
        mDataBinding.todayMonitorTimeText.setText(emptyMonitorDuration)
        mDataBinding.amountMonitorTimeText.setText(emptyMonitorDuration)
    }

    /**
     * 格式化秒数为 02小时36分钟 格式
     */
    private fun formatDuration(seconds: Int): String {
        // For example, 9360 seconds gives 9360 / 3600 = 2 hours, and 9360 / 60 = 156, so 156 % 60
        // = 36 minutes, giving "02小时36分钟"; leftover seconds are dropped.
        val hours = seconds / 3600
        val minutes = (seconds / 60) % 60
        // padStart only adds zeros, so hours of 100 or more show all their digits.
        return "${hours.toString().padStart(2, '0')}小时${minutes.toString().padStart(2, '0')}分钟"
    }

    override fun getStatusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {
    }
}
