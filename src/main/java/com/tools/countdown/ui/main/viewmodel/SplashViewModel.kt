/*
 * Registers the device as a tourist by sending its device id, Build.MODEL and real channel, then
 * saves the returned login info and calls back.
 */
package com.tools.countdown.ui.main.viewmodel

import android.os.Build
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.tools.countdown.util.CommonUtil
import kotlinx.coroutines.launch
import unnamed.BaseRepository
import unnamed.UserInfoManager
import unnamed.execute
import unnamed.handleResult
import unnamed.monitorService
import unnamed.onSuccess

class SplashViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * 游客登录，成功后保存登录信息并回调 onLogin
     */
    fun touristLogin(onLogin: () -> Unit) {

        viewModelScope.launch {

            val result = execute {
                monitorService.doRegisterTourist(hashMapOf("deviceId" to UserInfoManager.getDeviceId(), "model" to Build.MODEL, "realChannel" to CommonUtil.getRealChannel()))
            }

            result.onSuccess {
                UserInfoManager.saveLoginInfo(it)
                // The callback runs only on success and after the login info is saved, so a failed
                // registration never invokes it.
                onLogin.invoke()
            }.handleResult()
        }
    }
}
