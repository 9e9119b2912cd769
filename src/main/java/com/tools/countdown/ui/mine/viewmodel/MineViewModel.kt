/*
 * Fetches camera duration and user center info in coroutines bound to the ViewModel's lifetime.
 * Each result goes back through a callback supplied by the caller.
 */
package com.tools.countdown.ui.mine.viewmodel

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.CenterInfoBean
import com.tools.countdown.bean.CameraDurationBean
import kotlinx.coroutines.launch
import unnamed.MonitorRepository
import unnamed.UserInfoManager
import unnamed.execute
import unnamed.handleResult
import unnamed.monitorService
import unnamed.onSuccess

class MineViewModel : BaseViewModel<MonitorRepository>() {
    //获取时长
    fun getDuration(onResult: (CameraDurationBean) -> Unit){
        // Launched in viewModelScope, so the request is cancelled once the ViewModel is cleared.
        viewModelScope.launch {
            // The request carries an empty parameter map, and onResult is reached only through the
            // onSuccess branch.
            execute { monitorService.getCameraDuration(HashMap()) }.onSuccess {
                onResult.invoke(it)
            }.handleResult()
        }
    }

    //获取用户信息
    fun getUserInfo(onResult: (CenterInfoBean) -> Unit){
        viewModelScope.launch {
            repository.getUserInfo {
                // The info is stored before onResult runs, so code triggered by the callback can
                // already read it from UserInfoManager.
                UserInfoManager.saveCenterInfo(it)
                onResult.invoke(it)
            }
        }
    }
}
