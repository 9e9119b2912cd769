/*
 * Manages one camera record: it is filled only when addCamera succeeds and is then used by rename,
 * deleteCamera and toMonitor. Each of those three checks the record first and shows a toast if it
 * is still null. Network work runs in viewModelScope coroutines, with results passed back through
 * callbacks. Successful changes post EventBus events so other screens can reload their camera
 * lists.
 */
package com.tools.countdown.ui.monitor.viewmodel

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.base.CenterInfoBean
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.event.AddCameraEvent
import com.tools.countdown.event.RefreshMonitorEvent
import com.tools.countdown.ui.login.activity.DurationPackageActivity
import com.tools.countdown.ui.monitor.activity.MonitorActivity
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.MonitorRepository
import unnamed.DialogUtils
import unnamed.UserInfoManager
import unnamed.execute
import unnamed.getMonitorService
import unnamed.handleResult
import unnamed.onSuccess

class AddCameraViewModel : BaseViewModel<MonitorRepository>() {

    /**
     * Starts as null. Only a successful addCamera sets it, so other actions fail with a toast
     * until then.
     */
    private var camera: CameraBean? = null

    fun rename(activity: FragmentActivity) {
        if (camera == null) {
            ToastUtils.showShort("监控信息异常")
            return
        }
        DialogUtils.showRenameDialog(activity, camera!!.name) { renameEdt ->
            if (renameEdt.isEmpty()) {
                ToastUtils.showShort("请输入设备名")
                return@showRenameDialog
            }
            viewModelScope.launch {
                execute {
                    val params = HashMap<String, Any>()
                    params["name"] = renameEdt
                    params["id"] = camera!!.id
                    getMonitorService().renameCamera(params)
                }.onSuccess {
                    // Updating the local copy means the next rename dialog shows the new name
                    // without a reload.
                    camera?.name = renameEdt
                    EventBus.getDefault().post(RefreshMonitorEvent())
                    ToastUtils.showShort("修改成功")
                }.handleResult()
            }
        }
    }

    fun deleteCamera(activity: FragmentActivity, onFinish: () -> Unit) {
        if (camera == null) {
            ToastUtils.showShort("监控信息异常")
            return
        }
        viewModelScope.launch {
            // The callback runs after the repository reports the delete. It posts a refresh first,
            // then lets the caller close or move on.
            repository.deleteCamera(camera!!.id) {
                EventBus.getDefault().post(RefreshMonitorEvent())
                onFinish()
            }
        }
    }

    fun toMonitor(activity: FragmentActivity, onFinish: () -> Unit) {
        if (camera == null) {
            ToastUtils.showShort("监控信息异常")
            return
        }
        // Fresh user info is fetched on every call, so the duration check uses the server value
        // instead of an old one.
        getUserInfo {
            // No viewing time left
            if (it.duration == 0) {
                // The first action opens the purchase screen. The second shows a reward video, and
                // a finished reward asks the repository for more viewing time.
                DialogUtils.showInsufficientTimeDialog(activity, {
                    activity.startActivity(Intent(activity, DurationPackageActivity::class.java))
                }, {
                    (activity as BaseActivity<*, *>).showRewardVideo(onReward = {
                        viewModelScope.launch {
                            repository.seeVideoDuration {  }
                        }
                    })
                })
            } else {
                // Any nonzero duration opens the live view for the held camera.
                MonitorActivity.start(activity, camera!!)
                onFinish()
            }
        }
    }

    fun getUserInfo(onResult: (CenterInfoBean) -> Unit) {
        viewModelScope.launch {
            repository.getUserInfo {
                // The info is cached before the caller sees it.
                UserInfoManager.saveCenterInfo(it)
                onResult(it)
            }
        }
    }

    fun addCamera(cameraDeviceId: String, cameraUserId: String, name: String, onResult: () -> Unit) {
        viewModelScope.launch {
            execute {
                val params = HashMap<String, Any>()
                params["cameraDeviceId"] = cameraDeviceId
                params["cameraUserId"] = cameraUserId
                // This device's id is sent along with the camera's own ids.
                params["deviceId"] = UserInfoManager.getDeviceId()
                params["name"] = name
                getMonitorService().addCamera(params)
            }.onSuccess {
                camera = it
                ToastUtils.showShort("添加成功")
                EventBus.getDefault().post(AddCameraEvent())
                onResult()
            }.handleResult()
        }
    }

}
