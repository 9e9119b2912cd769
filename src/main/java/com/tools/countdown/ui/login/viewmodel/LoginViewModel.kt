package com.tools.countdown.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.LoginApi
import unnamed.UserManager
import unnamed.onSuccess
import unnamed.reportFailure
import unnamed.request
import unnamed.smsApi

/**
 * Only a success is posted to loginSuccess and codeSent, always as true; a failure is handed to
 * reportFailure and leaves both values untouched.
 */
class LoginViewModel : BaseViewModel<LoginApi>() {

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
            }.reportFailure()
        }
    }

    fun sendMsg(phone: String) {
        viewModelScope.launch {
            // Unlike login, the SMS call is wrapped in request and goes through smsApi() rather
            // than this model's api.
            request {
                val parameters = HashMap<String, String>()
                parameters["mobile"] = phone
                smsApi().sendMobileCode(parameters)
            }.onSuccess {
                codeSent.value = true
            }.reportFailure()
        }
    }
}
