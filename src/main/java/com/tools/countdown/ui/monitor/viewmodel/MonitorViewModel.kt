/*
 * Backs a camera monitor screen. It builds the rows of MonitorItem entries, publishes the total,
 * normal and offline camera counts through LiveData, and runs camera actions such as rename,
 * delete and duration calls, plus login and user-info requests. Every request runs in
 * viewModelScope, either as an execute/onSuccess/handleResult chain on getMonitorService() or as a
 * getApi() call with a success lambda. Rename and delete reload the list themselves when no
 * callback is given; otherwise they call the callback and post a RefreshMonitorEvent on the
 * default EventBus.
 */
package com.tools.countdown.ui.monitor.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.CenterInfoBean
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.bean.CameraDurationBean
import com.tools.countdown.event.RefreshMonitorEvent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.MonitorItem
import unnamed.MonitorRepository
import unnamed.DialogUtils
import unnamed.UserInfoManager
import unnamed.UserManager
import unnamed.execute
import unnamed.getMonitorService
import unnamed.handleResult
import unnamed.onSuccess

class MonitorViewModel : BaseViewModel<MonitorRepository>() {
    val cameraListData = MutableLiveData<List<MonitorItem>>()


    val cameraCountData = MutableLiveData<Int>()
    val normalCountData = MutableLiveData<Int>()
    val offlineCountData = MutableLiveData<Int>()


    //初始化监控摄像头列表
    fun initCameraList() {
        // Gives the screen a placeholder list before any request returns. A type 0 row comes first
        // only when isShowAd() is true, and the list always ends with a type 2 row.
        val cameraList = ArrayList<MonitorItem>()
        if (UserManager.getInstance().isShowAd()) {
            cameraList.add(MonitorItem(0, null))
        }
        cameraList.add(MonitorItem(2, null))
        cameraListData.value = cameraList
    }


    /**
     * 请求摄像头列表数据
     */
    fun getCameraList() {
        viewModelScope.launch {
            execute {
                val map = HashMap<String, Any>()
                map["deviceId"] = UserInfoManager.getDeviceId()
                getMonitorService().getCameraList(map)

            }.onSuccess {
                val cameraList = ArrayList<MonitorItem>()
                var normalCount = 0
                var offlineCount = 0
                // An empty server list yields the same rows as initCameraList.
                if (it.data.isEmpty()) {
                    if (UserManager.getInstance().isShowAd()) {
                        cameraList.add(MonitorItem(0, null))
                    }
                    cameraList.add(MonitorItem(2, null))
                } else {
                    if (UserManager.getInstance().isShowAd()) {
                        cameraList.add(MonitorItem(0, null))
                    }
                    // 每隔两项插入一条类型为0的条目
                    var adPosition = 2
                    // Each camera becomes one type 3 row. Only status 2 (normal) and status 1
                    // (offline) are tallied, and any other status counts toward neither.
                    it.data.forEachIndexed { index, cameraBean ->
                        if (cameraBean.status == 2) {
                            normalCount++
                        } else if (cameraBean.status == 1) {
                            offlineCount++
                        }

                        cameraList.add(MonitorItem(3, cameraBean))

                        // The extra type 0 row goes after the camera at adPosition, which then
                        // moves forward by two. With ads on and 5 cameras, the rows are [0, c0,
                        // c1, c2, 0, c3, c4, 0]. If isShowAd() is false when index reaches
                        // adPosition, adPosition stays behind the index and no later rows are
                        // inserted.
                        if (index == adPosition) {
                            if (UserManager.getInstance().isShowAd()) {
                                cameraList.add(MonitorItem(0, null))
                                adPosition += 2
                            }
                        }
                    }

                }
                // This is the number of cameras from the server, not the number of rows, since
                // type 0 rows are not counted.
                cameraCountData.value = it.data.size
                cameraListData.value = cameraList
            }.handleResult()
        }
    }

    /**
     * The normal and offline counts come from this separate status request, not from the tally in
     * getCameraList.
     */
    fun changeStatusCount() {
        viewModelScope.launch {
            getApi().getCameraStatusCount {
                normalCountData.value = it.normal_num
                offlineCountData.value = it.offline_num
            }
        }
    }


    fun rename(
        activity: FragmentActivity,
        bean: CameraBean,
        callback: ((newName: String) -> Unit)? = null
    ) {
        DialogUtils.showRenameDialog(activity, bean.name) { newName ->
            if (newName.isEmpty()) {
                ToastUtils.showShort("请输入设备名")
                return@showRenameDialog
            }
            viewModelScope.launch {
                getApi().renameCamera(newName, bean.id) {
                    ToastUtils.showShort("修改成功")
                    // Without a callback the list reloads here; with one, the caller updates
                    // itself and other subscribers are told through the event.
                    if (callback == null) {
                        getCameraList()
                    } else {
                        callback.invoke(newName)
                        EventBus.getDefault().post(RefreshMonitorEvent())
                    }
                }
            }
        }
    }


    fun delete(activity: FragmentActivity, bean: CameraBean, callback: (() -> Unit)? = null) {
        // The delete request is sent only from the dialog's confirm lambda.
        DialogUtils.showDialog(
            activity, "确认要删除吗?", title = "温馨提示"
        ) {
            viewModelScope.launch {
                getApi().deleteCamera(bean.id) {
                    ToastUtils.showShort("删除成功")
                    if (callback == null) {
                        getCameraList()
                    } else {
                        callback.invoke()
                        EventBus.getDefault().post(RefreshMonitorEvent())
                    }
                }
            }
        }

    }


    fun reportCameraDuration() {
        viewModelScope.launch {
            getApi().reportCameraDuration()
        }
    }


    /**
     * The request is sent with an empty parameter map. onResult runs only on success, and failures
     * go through handleResult.
     */
    fun getDuration(onResult: (CameraDurationBean) -> Unit) {
        viewModelScope.launch {
            execute {
                getMonitorService().getCameraDuration(HashMap<String, Any>())
            }.onSuccess {
                onResult.invoke(it)
            }.handleResult()
        }
    }


    fun seeVideoDuration() {
        viewModelScope.launch {
            getApi().seeVideoDuration {
                ToastUtils.showShort("领取成功")
                // The empty lambda is there because getUserInfo already saves the refreshed center
                // info.
                getUserInfo {

                }
            }
        }
    }

    fun doOneClickLogin(accessToken: String) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["accessToken"] = accessToken
            // The login result is stored through UserInfoManager only when the call succeeds.
            getApi().doOneClickLogin(map).onSuccess {
                UserInfoManager.saveLoginInfo(it)
            }.handleResult()
        }
    }

    fun getUserInfo(onResult: (centerInfo: CenterInfoBean) -> Unit){
        viewModelScope.launch {
            getApi().getUserInfo {
                // The center info is saved before onResult runs, so the callback sees data that is
                // already stored.
                UserInfoManager.saveCenterInfo(it)
                onResult.invoke(it)
            }
        }
    }
}
