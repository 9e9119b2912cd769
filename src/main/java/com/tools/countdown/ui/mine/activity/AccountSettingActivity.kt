/*
 * Shows an account screen with two actions, logout and account deletion, and each one asks for
 * confirmation through DialogUtils before calling AccountSettingViewModel. In both flows the
 * screen is closed only inside the callback handed to the view model, so it stays open until that
 * method invokes it.
 */
package com.tools.countdown.ui.mine.activity

import android.view.View
import com.jallenia.base.base.BaseActivity
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivityAccountSettingBinding
import com.tools.countdown.ui.mine.viewmodel.AccountSettingViewModel
import unnamed.DialogUtils

class AccountSettingActivity :
    BaseActivity<AccountSettingViewModel, ActivityAccountSettingBinding>() {

    override fun getStatusBarView() = mDataBinding.commonTitle.vStatusBar

    override fun getLayoutId(): Int {
        return R.layout.activity_account_setting
    }

    override fun initView() {

        mDataBinding.commonTitle.titleText.text = "账号管理"

        initListener()

    }

    private fun initListener() {

        mDataBinding.loginOut.setOnClickListener {

            onLogoutClicked(it)

        }

        mDataBinding.unregister.setOnClickListener {

            onDeleteAccountClicked(it)

        }

        mDataBinding.commonTitle.backButton.setOnClickListener { onCloseClicked(it) }

    }

    override fun initDataObserver() {
    }

    /**
     * On confirm, this switches to a tourist login, and finish runs only when touristLogin calls
     * back.
     */
    private fun onLogoutClicked(view: View) {
        DialogUtils.showDialog(this,"确定要退出当前账户吗?",false,"退出登录", onConfirm = {
            viewModel.touristLogin {
                finish()
            }
        })
    }

    /**
     * This follows the same confirm-then-callback flow as logout, but uses unRegister.
     */
    private fun onDeleteAccountClicked(view: View) {

        DialogUtils.showDialog(this,"注销账户后账户数据将被清空\n且无法恢复账户，请您再次确认",false,"注销账户", onConfirm = {
            viewModel.unRegister {
                finish()
            }
        })

    }

    private fun onCloseClicked(view: View) {
        finish()
    }

}
