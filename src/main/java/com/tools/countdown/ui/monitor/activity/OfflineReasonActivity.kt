/*
 * Static screen whose content comes from its layout. The code only sets the toolbar title and
 * makes the back arrow finish the activity. There is no data to watch, so initDataObserver stays
 * empty.
 */
package com.tools.countdown.ui.monitor.activity

import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityOfflineReasonBinding

class OfflineReasonActivity : BaseActivity<BaseViewModel<*>, ActivityOfflineReasonBinding>() {
    override fun initView() {
        mDataBinding.apply {
            toolbar.tvTitle.text = "离线原因"
            toolbar.ivBack.setOnClickListener {
                finish()
            }
        }
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_offline_reason
    }

    override fun getStatusBarView(): View? {
        return mDataBinding.toolbar.vStatusBar
    }
}
