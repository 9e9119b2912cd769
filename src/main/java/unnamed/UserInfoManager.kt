/*
 * Keeps the signed-in user's state in KvStore as JSON and derives membership, identity and
 * messaging credentials from it. saveLoginInfo stores the login record and, for account logins,
 * calls fetchUserInfo. On success that call saves the center info, sets the UserManager VIP flag,
 * posts the matching ad event, starts fetchUserSig and fetchCameraRoom, and posts LoginEvent.
 * getServiceTime seeds serviceTimeOffset from the server clock, scheduleTimeTick advances it once
 * per second through main-looper messages, and scheduleTempMemberExpiry compares it with the
 * stored temporary-member time to queue the expiry message.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jallenia.base.base.CenterInfoBean
import com.jallenia.tools.util.storage.CommonManager
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.bean.LoginInfoModel
import com.tools.countdown.bean.UserSigBean
import com.tools.countdown.event.AddAdStartFeed
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.event.TimeUpdateStartFeed
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

object UserInfoManager {

    // what == 1: temporary membership has run out; what == 2: one-second clock tick
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so both cases change the VIP flag and post events on the main
        // thread. Case 2 reschedules itself before posting, so the ticks keep running until
        // message 2 is removed.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    ToastUtils.showShort("您的会员体验已经到期")
                    UserManager.setVip(false)
                    EventBus.getDefault().post(AddAdStartFeed())
                }
                2 -> {
                    scheduleTimeTick()
                    EventBus.getDefault().post(TimeUpdateStartFeed())
                }
            }
        }
    }

    /**
     * Sends the device id and caches the whole returned bean as JSON under USER_SIG, which
     * getUserSig and getAdkAppId parse back. Nothing is stored here when the request fails.
     */
    private fun fetchUserSig() {
        CoroutineScope(Dispatchers.IO).launch {
            execute {
                val paramMap = hashMapOf<String, Any>(
                    "identifier" to getDeviceId()
                )
                monitorService.getTlsUserSig(paramMap)
            }.onSuccess { bean: UserSigBean ->
                KvStore.put("USER_SIG", CommonManager.GSON.toJson(bean))
            }.handleResult()
        }
    }

    fun fetchUserInfo() {
        CoroutineScope(Dispatchers.IO).launch {
            execute {
                monitorService.getCustomerInfo(HashMap())
            }.onSuccess { bean: CenterInfoBean ->
                saveCenterInfo(bean)
                // isVip reads back the bean that was just saved, so the VIP flag and ad event
                // follow the fresh server value.
                if (isVip()) {
                    UserManager.setVip(true)
                    EventBus.getDefault().post(RemoveAdStartFeed())
                } else {
                    UserManager.setVip(false)
                    EventBus.getDefault().post(AddAdStartFeed())
                }
                // These requests run in their own coroutines, so they can finish after LoginEvent
                // has been posted.
                fetchUserSig()
                fetchCameraRoom()
                EventBus.getDefault().post(LoginEvent(true))
            }.handleResult()
        }
    }

    private fun fetchCameraRoom() {
        CoroutineScope(Dispatchers.IO).launch {
            execute {
                val paramMap = hashMapOf<String, Any>(
                    "deviceId" to getDeviceId()
                )
                monitorService.getCameraRoom(paramMap)
            }.onSuccess {
                KvStore.put("ROOM_ID", it.room_id)
            }.handleResult()
        }
    }

    fun isVip(): Boolean {
        // Both a missing record and any value other than 1 give false.
        return getCenterInfo()?.is_vip == 1
    }

    fun isForeverVip(): Boolean {
        return getCenterInfo()?.is_forever_vip == 1
    }

    fun getDuration(): Int {
        return getCenterInfo()?.duration ?: 0
    }

    fun getVipExpireTime(): String {
        return getCenterInfo()?.vip_expire_time ?: ""
    }

    fun getAvatarUrl(): String {
        return getCenterInfo()?.head_img_url ?: ""
    }

    fun getUserId(): String {
        return getCenterInfo()?.id ?: "0"
    }

    fun isAccountLoggedIn(): Boolean {
        // Needs a non-empty token and a login_type other than 1. A missing login_type counts as 0,
        // so it passes.
        return hasToken() && (readLoginInfo()?.login_type ?: 0) != 1
    }

    fun getAdkAppId(): String {
        // Parses the cached USER_SIG JSON on every call, because nothing is kept in memory.
        return CommonManager.GSON.fromJson(KvStore.get("USER_SIG", "{}") as String, UserSigBean::class.java).adkAppId
    }

    fun getDisplayName(): String {
        if (isAccountLoggedIn()) {
            val name = getCenterInfo()?.nickname ?: ""
            // Example: a logged-in user with id 42 and an empty nickname gets the prefix followed
            // by 42. A missing id shows as 0.
            return if (name.isEmpty()) "用户${getUserId()}" else name
        }
        return "点击登录"
    }

    fun hasToken() = readLoginInfo() != null && (readLoginInfo()?.token ?: "").isNotEmpty()

    fun getUserSig(): String {
        return CommonManager.GSON.fromJson(KvStore.get("USER_SIG", "{}") as String, UserSigBean::class.java).userSig
    }

    fun scheduleTimeTick() {
        // The 1000 ms is added before the next tick is queued, so each delivered tick moves the
        // clock by one second. Removing any pending message 2 first keeps only one tick queued, so
        // calls from getServiceTime and from the handler don't speed up the clock.
        serviceTimeOffset += 1000
        handler.removeMessages(2)
        handler.sendMessageDelayed(handler.obtainMessage().apply { what = 2 }, 1000L)
    }

    fun logout() {
        UserManager.setVip(false)
        // DEVICES_ID_UUID and TemporaryMemberTime are not deleted, so both survive logout.
        KvStore.delete("LoginInfo")
        KvStore.delete("CenterInfo")
        KvStore.delete("USER_SIG")
        KvStore.delete("ROOM_ID")
        KvStore.delete("IS_TOUCH_GUIDE_DIALOG")

        EventBus.getDefault().post(LoginEvent(true))
        EventBus.getDefault().post(AddAdStartFeed())
    }

    fun getRoomId(): Int {
        // Gives 0 until fetchCameraRoom has stored a room.
        return KvStore.get("ROOM_ID", 0) as Int
    }

    // Server time in milliseconds, advanced by one second on every tick
    var serviceTimeOffset = 0L
        private set

    fun getToken(): String {
        return readLoginInfo()?.token ?: ""
    }

    private fun readLoginInfo(): LoginInfoModel? {
        // When parsing throws, the error is logged and null is returned, which hasToken and
        // getToken treat as having no token.
        return try {
            CommonManager.GSON.fromJson(
                KvStore.get("LoginInfo", "{}") as String,
                LoginInfoModel::class.java
            )
        } catch (e: Exception) {
            AdLogger.log("获取用户信息", e.message.toString())
            null
        }
    }

    fun scheduleTempMemberExpiry() {
        // Only runs when UserManager reports no valid VIP status.
        if (!UserManager.getVipStatus().isValid()) {
            // The method returns while the clock is still 0, which is its value before
            // getServiceTime has succeeded. Example: a stored time of 1,000,060,000 and a clock of
            // 1,000,000,000 leave 60,000 ms, which is logged as 60 s, and message 1 fires a minute
            // later. A zero or negative remainder schedules nothing.
            val duration = getTemporaryMemberTime() - serviceTimeOffset
            if (serviceTimeOffset == 0L) return
            AdLogger.log("zfj", "临时会员还剩${duration / 1000}s")
            if (duration > 0) {
                handler.removeMessages(1)
                handler.sendMessageDelayed(handler.obtainMessage().apply { what = 1 }, duration)
            }
        }
    }


    fun getServiceTime(callBack: (Date) -> Unit) {
        AdLogger.log("zfj", "开始获取服务时间")
        GlobalScope.launch(Dispatchers.IO) {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(ServerAddress.resolve("https://api.service.example/app/tools/getCurrentTime"))
                .build()
            try {
                val response = client.newCall(request).execute()
                if (response.isSuccessful) {
                    val json = JSONObject(response.body()?.string())
                    val dateTime = json.getJSONObject("data").getString("dateTime")
                    // At least 19 characters are needed to fill the yyyy-MM-dd HH:mm:ss pattern,
                    // which is parsed in the device's default time zone.
                    if (dateTime.length >= 19) {
                        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date: Date = format.parse(dateTime)
                        // The offset write and the tick start happen on the main thread, the
                        // handler's thread. The fallback branches below call back on the IO thread
                        // with the device's current Date and leave serviceTimeOffset unchanged.
                        withContext(Dispatchers.Main) {
                            AdLogger.log("zfj", "服务时间：${date.time}")
                            serviceTimeOffset = date.time
                            scheduleTimeTick()
                            callBack.invoke(date)
                        }
                    } else {
                        callBack.invoke(Date())
                    }
                } else {
                    callBack.invoke(Date())
                }
            } catch (t: Exception) {
                callBack.invoke(Date())
            }
        }
    }

    fun saveLoginInfo(model: LoginInfoModel) {
        KvStore.put("LoginInfo", CommonManager.GSON.toJson(model))
        // The record is written first because isAccountLoggedIn reads it back. LoginEvent is
        // posted here in every case, and fetchUserInfo posts another one on success.
        if (isAccountLoggedIn()) {
            fetchUserInfo()
        }
        EventBus.getDefault().post(LoginEvent(true))
    }

    /**
     * Because of the as? cast, a stored value of any other type also reads as 0.
     */
    fun getTemporaryMemberTime() = KvStore.get("TemporaryMemberTime", 0L) as? Long ?: 0L

    fun hasNewRights() = isAccountLoggedIn() && getCenterInfo()?.new_rights == 1

    fun saveCenterInfo(centerInfoBean: CenterInfoBean) {
        KvStore.put("CenterInfo", CommonManager.GSON.toJson(centerInfoBean));
    }

    fun getCenterInfo(): CenterInfoBean? {
        return try {
            CommonManager.GSON.fromJson(
                KvStore.get("CenterInfo", "{}") as String,
                CenterInfoBean::class.java
            )
        } catch (e: Exception) {
            AdLogger.log("获取会员信息", e.message.toString())
            null
        }
    }

    fun isTempMemberExpired(): Boolean {
        return getTemporaryMemberTime() > serviceTimeOffset
    }

    fun getDeviceId(): String {
        // A random UUID is created and saved on first use, so the signature and room requests send
        // the same id on later calls.
        var deviceId = KvStore.get("DEVICES_ID_UUID", "").toString()
        if (deviceId.isEmpty()) {
            deviceId = UUID.randomUUID().toString()
            KvStore.put("DEVICES_ID_UUID", deviceId)
        }
        return deviceId;
    }

}
