/*
 * Fills an about screen with the app version, channel and a record number read from AppInfo and
 * UserManager.config(). It also wires the record-number label so that a tap copies that number and
 * opens a WebViewActivity. All setup happens once in initView, and no data observers are
 * registered.
 */
package com.tools.countdown.ui.mine.activity

import android.content.Intent
import android.view.View
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.manager.AppInfo
import com.jallenia.base.view.activity.WebViewActivity
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityAboutUsBinding
import unnamed.ClipboardUtils
import unnamed.UserManager

class AboutUsActivity : BaseActivity<BaseViewModel<*>, ActivityAboutUsBinding>() {

    override fun getStatusBarView() = mDataBinding.commonTitle.vStatusBar

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    override fun initView() {

        mDataBinding.commonTitle.titleText.text = "关于我们"
        mDataBinding.commonTitle.backButton.setOnClickListener { onBackClicked(it) }

        // The version gets a V prefix, so a version of 1.2.0 shows as V1.2.0.
        mDataBinding.appVersion.text = "V${AppInfo.getVersion()}"

        // The string template turns a null channel into the text null rather than failing.
        mDataBinding.channel.text = "${AppInfo.getChannel()}"

        mDataBinding.fillingNumber.text = "备案号：${UserManager.config().recordNumber()}"

        mDataBinding.fillingNumber.setOnClickListener { onRecordNumberClicked(it) }

    }

    /**
     * The back button goes through the normal back handling instead of calling finish directly.
     */
    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun onRecordNumberClicked(view: View) {
        // Copies the record number, then opens the configured web URL under the "url" extra.
        ClipboardUtils.copyToClipboard(UserManager.config().recordNumber())
        val intent = Intent(this, WebViewActivity::class.java).apply {
            putExtra("url", UserManager.config().webUrl())
        }
        startActivity(intent)
    }

    override fun initDataObserver() {
    }

}
