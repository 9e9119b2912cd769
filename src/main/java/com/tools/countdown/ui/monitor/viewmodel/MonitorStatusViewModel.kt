/*
 * Loads the cameras for the current device id and turns them into typed MonitorItem rows for
 * cameraListData. The onlineMode flag picks which camera status is kept, so it must be set before
 * getCameraList runs. Each successful call rebuilds the whole list and replaces the LiveData
 * value.
 */
package com.tools.countdown.ui.monitor.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.tools.countdown.bean.CameraBean
import kotlinx.coroutines.launch
import unnamed.MonitorItem
import unnamed.MonitorRepository
import unnamed.UserInfoManager
import unnamed.UserManager
import unnamed.execute
import unnamed.getMonitorService
import unnamed.handleResult
import unnamed.onSuccess

class MonitorStatusViewModel : BaseViewModel<MonitorRepository>() {
    /**
     * Read only when a response arrives, so changing it later needs another getCameraList call to
     * take effect.
     */
    var onlineMode: Boolean = false
    val cameraListData = MutableLiveData<List<MonitorItem>>()

    fun getCameraList() {
        viewModelScope.launch {
            execute {
                val map = HashMap<String, Any>()
                map["deviceId"] = UserInfoManager.getDeviceId()
                getMonitorService().getCameraList(map)
            }.onSuccess {
                val newList = ArrayList<MonitorItem>()
                // position in the camera list after which the next type 0 item is inserted
                var insertIndex = 2
                // With no cameras at all, the list is an optional type 0 item followed by one type
                // 2 item.
                if (it.data.isEmpty()) {
                    if (UserManager.getInstance().canAddCamera()) {
                        newList.add(MonitorItem(0, null))
                    }
                    newList.add(MonitorItem(2, null))
                } else {
                    if (UserManager.getInstance().canAddCamera()) {
                        newList.add(MonitorItem(0, null))
                    }
                    // status 2 is shown in online mode, status 1 otherwise
                    val filterList = mutableListOf<CameraBean>()
                    // Cameras whose status is neither 1 nor 2 are dropped in both modes.
                    it.data.forEach {
                        if (it.status == 2) {
                            if (onlineMode) {
                                filterList += it
                            }
                        } else if (it.status == 1) {
                            if (!onlineMode) {
                                filterList += it
                            }
                        }
                    }
                    if (filterList.isEmpty()) {
                        newList.add(MonitorItem(2, null))
                    } else {
                        filterList.forEachIndexed { index, camera ->
                            newList.add(MonitorItem(3, camera))
                            // Example with five kept cameras and canAddCamera true: the rows are
                            // 0, c0, c1, c2, 0, c3, c4, 0. insertIndex only advances after an
                            // insertion.
                            if (index == insertIndex && UserManager.getInstance().canAddCamera()) {
                                newList.add(MonitorItem(0, null))
                                insertIndex += 2
                            }
                        }
                    }
                }
                // Observers receive the full rebuilt list, never incremental changes.
                cameraListData.value = newList
            }.handleResult()
        }
    }
}
