/*
 * Shows a static about screen for phone monitoring. It binds the activity_about_monitor layout,
 * uses the shared title bar's status-bar view, sets the title text and closes when the back icon
 * is tapped.
 */
package com.tools.countdown.ui.monitor.activity

import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityAboutMonitorBinding

class AboutMonitorActivity : BaseActivity<BaseViewModel<*>, ActivityAboutMonitorBinding>() {
    override fun getStatusBarView(): View = mDataBinding.commonTitle.vStatusBar

    override fun getLayoutId(): Int = R.layout.activity_about_monitor

    override fun initDataObserver() {
    }

    override fun initView() {
        mDataBinding.commonTitle.tvTitle.text = "关于手机监控"
        mDataBinding.commonTitle.ivBack.setOnClickListener { finish() }
    }
}
