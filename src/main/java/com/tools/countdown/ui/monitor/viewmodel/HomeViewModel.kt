/*
 * Sends a WeChat bind code or a one-click login access token to the repository, each in its own
 * coroutine on the view model scope. On success it stores the returned login info through
 * UserInfoManager, then applies handleResult to the result.
 */
package com.tools.countdown.ui.monitor.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.MonitorRepository
import unnamed.UserInfoManager
import unnamed.handleResult
import unnamed.onSuccess

class HomeViewModel : BaseViewModel<MonitorRepository>() {
    fun doBindWechat(code: String) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["code"] = code
            // The request body is a one-entry map keyed "code"; the one-click login call does the
            // same with "accessToken".
            repository.doBindWechat(map).onSuccess {
                UserInfoManager.saveLoginInfo(it)
            }.handleResult()
        }
    }
    fun doOneClickLogin(accessToken: String) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["accessToken"] = accessToken
            repository.doOneClickLogin(map).onSuccess {
                UserInfoManager.saveLoginInfo(it)
            }.handleResult()
        }
    }
}
