/*
 * Deregisters the current device's account and then signs it back in as a tourist. unRegister
 * sends the device id, Build.MODEL and real channel to the monitor service, and only on success
 * chains into touristLogin, which sends the same three fields. Both requests run in
 * viewModelScope, so they are cancelled if the ViewModel is cleared.
 */
package com.tools.countdown.ui.mine.viewmodel

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.util.CommonUtil
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.execute
import unnamed.getMonitorService
import unnamed.handleResult
import unnamed.onFailure
import unnamed.onSuccess
import unnamed.UserManager

class AccountSettingViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * If deregistration fails, only a toast is shown: no tourist login is attempted and onLogin is
     * not called.
     */
    fun unRegister(onLogin: () -> Unit) {
        viewModelScope.launch {
            execute<Any> {
                getMonitorService().unregisterCenter(
                    hashMapOf(
                        "deviceId" to UserManager.deviceId(),
                        "model" to Build.MODEL,
                        "realChannel" to CommonUtil.getRealChannel()
                    )
                )
            }.onSuccess {
                ToastUtils.showShort("注销成功")
                // sign back in as a tourist after the account is removed
                touristLogin(onLogin)
            }.onFailure {
                ToastUtils.showShort("注销失败")
            }
        }
    }

    fun touristLogin(onLogin: () -> Unit) {
        viewModelScope.launch {
            // Unlike unRegister's execute<Any>, the type here is inferred from doRegisterTourist,
            // so it is the value that onSuccess passes to saveLoginInfo.
            execute {
                getMonitorService().doRegisterTourist(
                    hashMapOf(
                        "deviceId" to UserManager.deviceId(),
                        "model" to Build.MODEL,
                        "realChannel" to CommonUtil.getRealChannel()
                    )
                )
            }.onSuccess {
                // The old login info is cleared before the tourist result is saved.
                UserManager.clearLoginInfo()
                UserManager.saveLoginInfo(it)
                // The callback runs only after the tourist login is saved. If that request fails,
                // handleResult deals with it and onLogin is never called.
                onLogin()
            }.handleResult()
        }
    }
}
