/*
 * Wraps monitorService requests for login, WeChat binding and camera management in suspend
 * functions that build a request map and run it through the inherited execute. The login and
 * binding calls add channel, model and oaid to the caller's map before sending. The other calls
 * build their own maps, often from UserInfoManager values. Methods that take a callback run it
 * only from onSuccess and then pass the result to handleResult, while reportCameraDuration and
 * changeOnlineState ignore the result.
 */
package unnamed

import com.jallenia.ad.startover.AdInit
import com.jallenia.base.base.CenterInfoBean
import com.jallenia.base.data.net.Result
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.bean.LoginInfoModel
import com.tools.countdown.bean.StatusCount
import com.tools.countdown.util.CommonUtil

class MonitorRepository : BaseRepository<RepositoryParam>() {

    suspend fun reportCameraDuration() {
        execute {
            val map = HashMap<String, Any>()
            map["cameraDeviceId"] = UserInfoManager.getDeviceId()
            monitorService.reportCameraDuration(map)
        }
    }

    /**
     * 一键登录
     */
    suspend fun doOneClickLogin(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // Writes into the caller's own map, so the caller sees these keys afterwards and any
        // same-named keys it had set are overwritten.
        map["realChannel"] = CommonUtil.getRealChannel()
        map["model"] = AdInit.getModel()
        // Falls back to the given default when nothing is stored, and the cast assumes the stored
        // value is a String.
        map["oaid"] = KvStore.store.get("appOaid", "") as String
        return execute {
            monitorService.aliMobileLogin(map)
        }
    }

    /**
     * 手机验证码登录
     */
    suspend fun login(map: HashMap<String, Any>): Result<LoginInfoModel> = execute {
        // Unlike the other two login paths, sends the map as given, with no channel, model or oaid
        // added.
        monitorService.phoneLogin(map)
    }

    suspend fun doBindWechat(map: HashMap<String, Any>): Result<LoginInfoModel> {
        map["oaid"] = KvStore.store.get("appOaid", "") as String
        map["realChannel"] = CommonUtil.getRealChannel()
        map["model"] = AdInit.getModel()
        return execute {
            monitorService.doBindWechat(map)
        }
    }

    suspend fun seeVideoDuration(callback: () -> Unit) {
        execute {
            // newRights is sent as 0 on every call.
            val map = hashMapOf<String, Any>("newRights" to 0)
            monitorService.reportSeeVideoDuration(map)
        }.onSuccess {
            callback()
        }.handleResult()
    }

    suspend fun renameCamera(name: String, id: Int, callback: () -> Unit) {
        execute {
            val map = HashMap<String, Any>()
            map["name"] = name
            map["id"] = id
            monitorService.renameCamera(map)
        }.onSuccess {
            // The toast is shown before the callback runs.
            ToastUtils.showShort("修改成功")
            callback()
        }.handleResult()
    }

    suspend fun getCameraStatusCount(callback: (StatusCount) -> Unit) {
        execute {
            val map = HashMap<String, Any>()
            map["token"] = UserInfoManager.getToken()
            map["deviceId"] = UserInfoManager.getDeviceId()
            monitorService.getCameraStatusCount(map)
        }.onSuccess {
            // Passes the StatusCount from the successful result on to the caller.
            callback(it)
        }.handleResult()
    }

    suspend fun changeOnlineState(online: Boolean) {
        execute {
            val map = HashMap<String, Any>()
            map["token"] = UserInfoManager.getToken()
            // true sends "2" and false sends "1".
            map["status"] = if (online) "2" else "1"
            map["cameraDeviceId"] = UserInfoManager.getDeviceId()
            map["userId"] = UserInfoManager.getUserId()
            monitorService.reportCameraStatus(map)
        }
    }

    suspend fun deleteCamera(id: Int, callback: () -> Unit) {
        execute {
            val map = HashMap<String, Any>()
            map["id"] = id
            monitorService.delCamera(map)
        }.onSuccess {
            callback()
        }.handleResult()
    }

    suspend fun getUserInfo(callback: (CenterInfoBean) -> Unit) {
        execute {
            val map = HashMap<String, Any>()
            // Sends an empty map and adds no token here, unlike getCameraStatusCount.
            monitorService.getCustomerInfo(map)
        }.onSuccess {
            callback(it)
        }.handleResult()
    }

}
