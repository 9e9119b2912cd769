/*
 * Static screen that shows its layout, sets the toolbar title and finishes on back. It loads no
 * data, so it uses the generic view model type and leaves initDataObserver empty.
 */
package com.tools.countdown.ui.monitor.activity

import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityUsageScenarioBinding

class UsageScenarioActivity : BaseActivity<BaseViewModel<*>, ActivityUsageScenarioBinding>() {
    override fun initView() {
        mDataBinding.apply {
            commonTitle.tvTitle.text = "应用场景"
            commonTitle.ivBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_usage_scenario
    }

    override fun getStatusBarView(): View? {
        return mDataBinding.commonTitle.vStatusBar
    }
}
