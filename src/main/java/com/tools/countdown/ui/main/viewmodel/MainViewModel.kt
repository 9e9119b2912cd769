/*
 * View model for the main screen that binds a WeChat account from a code and reports watched
 * ad-video time. Each call runs in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package com.tools.countdown.ui.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import kotlinx.coroutines.launch
import unnamed.MonitorRepository
import unnamed.UserInfoManager
import unnamed.execute
import unnamed.handleResult
import unnamed.monitorService
import unnamed.onSuccess

class MainViewModel : BaseViewModel<MonitorRepository>() {

    /**
     * 绑定微信，成功后保存登录信息
     */
    fun doBindWechat(code: String) {

        viewModelScope.launch {

            // The cast makes the map a HashMap<String, Any> rather than a HashMap<String, String>.
            val result = requireRepository.doBindWechat(hashMapOf("code" to code as Any))
            result.onSuccess {
                UserInfoManager.saveLoginInfo(it)
            }.handleResult()
        }
    }


    /**
     * 观看广告视频时长
     */
    fun seeVideoDuration() {
        viewModelScope.launch {

            execute {
                monitorService.reportSeeVideoDuration(
                    hashMapOf(
                        "newRights" to 1,
                    )
                )
            }.onSuccess {
                // The cached center info is refreshed only after the report succeeds, so a failed
                // report leaves it unchanged.
                requireRepository.getUserInfo {
                    UserInfoManager.saveCenterInfo(it)
                }
                ToastUtils.showShort( "领取成功")
            }.handleResult()
        }
    }
}
