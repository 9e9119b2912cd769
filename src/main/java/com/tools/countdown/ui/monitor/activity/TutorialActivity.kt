/*
 * Static tutorial screen built from its layout. Its back button finishes the activity, and it has
 * no data to observe.
 */
package com.tools.countdown.ui.monitor.activity

import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.AppInfo
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityTutorialBinding

class TutorialActivity : BaseActivity<BaseViewModel<*>, ActivityTutorialBinding>() {
    override fun initView() {
        mDataBinding.apply {
            // The heading depends on the app channel: channel "004" gets one title and every other
            // channel gets the other.
            commonTitle.titleText.text = if (AppInfo.getChannel() == "004") "一看就会" else "使用教程"
            commonTitle.backButton.setOnClickListener {
                finish()
            }
        }
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_tutorial
    }

    override fun getStatusBarView(): View? {
        return mDataBinding.commonTitle.vStatusBar
    }
}
