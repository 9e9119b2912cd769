package com.tools.countdown.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.MonitorRepository
import unnamed.UserManager
import unnamed.execute
import unnamed.getMonitorService
import unnamed.handleResult
import unnamed.onSuccess

/**
 * Only a success is posted to loginSuccess and codeSent, always as true; a failure is handed to
 * handleResult and leaves both values untouched.
 */
class LoginViewModel : BaseViewModel<MonitorRepository>() {

    val loginSuccess = MutableLiveData<Boolean>()
    val codeSent = MutableLiveData<Boolean>()

    fun doSmsLogin(phone: String, verifyCode: String) {
        viewModelScope.launch {
            val parameters = HashMap<String, Any>()
            parameters["mobile"] = phone
            parameters["verifyCode"] = verifyCode
            api.login(parameters).onSuccess { data ->
                UserManager.saveLoginInfo(data)
                loginSuccess.value = true
            }.handleResult()
        }
    }

    fun sendMsg(phone: String) {
        viewModelScope.launch {
            // Unlike login, the SMS call is wrapped in execute here and goes to the service directly
            // rather than through this model's api.
            execute {
                val parameters = HashMap<String, String>()
                parameters["mobile"] = phone
                getMonitorService().sendMobileCode(parameters)
            }.onSuccess {
                codeSent.value = true
            }.handleResult()
        }
    }
}
