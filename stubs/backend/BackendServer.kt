/*
 * Stands in for the app's backend, which can't be reached here: the monitor API
 * (https://monitor-api.example/: login, center, camera, vipConfig and vip paths), the ad-report
 * server (https://api.adreport.example/: ad switch, blacklist, ad maps) and the time service
 * (https://api.service.example/app/tools/getCurrentTime), all served on one local port. The app
 * reaches it through the system property app.server (unnamed.ServerAddress). State lives in
 * memory. Monitor API requests are the JSON bodies SignInterceptor makes from the app's forms; one
 * whose "sign" header doesn't match SignInterceptor's computation is refused, and the account is
 * the one whose token comes in the Authorization header (or the "token" field). Answers are the
 * app's envelope {"code":"200","msg":...,"data":...} with its own beans as data. SMS codes go to
 * the log; payments stay unpaid until a test calls confirmPayment.
 *
 * Runs by itself: mvn -q -o test-compile exec:java -Dexec.mainClass=stubs.backend.BackendServer
 * -Dexec.classpathScope=test [-Dexec.args=PORT] (default port 8080).
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.jallenia.base.base.CenterInfoBean
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.tools.countdown.bean.CameraBean
import com.tools.countdown.bean.CameraDurationBean
import com.tools.countdown.bean.CameraListBean
import com.tools.countdown.bean.CameraRoomBean
import com.tools.countdown.bean.LoginInfoModel
import com.tools.countdown.bean.StatusCount
import com.tools.countdown.bean.UserSigBean
import com.tools.countdown.bean.VipComboModel
import com.tools.countdown.bean.VipPayWechatBean
import com.tools.countdown.bean.VipPayZfbBean
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.ThreadLocalRandom

/** @param reportSeconds viewing time one camera/reportCameraDuration call stands for */
class BackendServer(private val reportSeconds: Int = 60) {

    class Feedback(val userId: Int?, val content: String, val contact: String)
    class Order(val id: String, val userId: Int, val comboId: String, val price: String, val way: String) {
        var paid = false
    }

    private class Account(val id: Int, val loginType: Int, val mobile: String?, val token: String) {
        var duration = 0
        var daily = 0
        var dailyDate = ""
        var total = 0
        var newRights = 1
        var vipUntil = 0L
        var forever = false
        fun isVip() = forever || vipUntil > System.currentTimeMillis()
    }

    private class Camera(val id: Int, val userId: Int, val deviceId: String, val cameraDeviceId: String,
                         val cameraUserId: Int, var name: String, val createTime: String, var updateTime: String)

    private class DeviceState(var status: Int = 1, var offlineTime: String? = null, var startTime: String? = null)

    /** productType 1 grants VIP for months (or forever), productType 2 grants seconds of viewing time. */
    private class Combo(val id: String, val type: Int, val title: String, val desc: String, val price: String,
                        val fakePrice: String, val limitPrice: String, val months: Int, val forever: Boolean,
                        val seconds: Int, val recommend: Boolean)

    private val combos = listOf(
        Combo("1", 1, "月卡会员", "去除广告", "25", "50", "19.9", 1, false, 0, false),
        Combo("2", 1, "年卡会员", "去除广告", "198", "396", "168", 12, false, 0, true),
        Combo("3", 1, "永久会员", "去除广告", "298", "598", "268", 0, true, 0, false),
        Combo("4", 2, "10小时", "监控时长10小时", "9.9", "19.9", "6.9", 0, false, 36_000, false),
        Combo("5", 2, "50小时", "监控时长50小时", "39", "78", "29", 0, false, 180_000, true),
        Combo("6", 2, "200小时", "监控时长200小时", "99", "198", "79", 0, false, 720_000, false),
    )

    private val gson = Gson()
    private val accounts = HashMap<Int, Account>()
    private val tokens = HashMap<String, Int>()
    private val identities = HashMap<String, Int>() // "device:", "mobile:", "wx:", "ali:" + key
    private val codes = HashMap<String, String>()
    private val cameras = ArrayList<Camera>()
    private val devices = HashMap<String, DeviceState>()
    private val rooms = HashMap<String, Int>()
    private val feedbacks = ArrayList<Feedback>()
    private val orders = LinkedHashMap<String, Order>()
    private var nextId = 10001

    /** What ad/getAdSwitch answers: ads on ("isCompliant" "0"), not black, not ascribed; a test may change it. */
    val adSwitch = mutableMapOf("blackType" to "0", "isBlack" to "0", "compliantAdInit" to "1", "isCompliant" to "0",
        "isAscribeUser" to "0", "isGetOaid" to "0", "ascribeChannel" to "", "isOpenPay" to "1", "isShowAdGuide" to "0",
        "isShowShortcut" to "0", "showAdGuideInsertNum" to "-1")

    /** What ad/oaidOrSerialIdBlack answers; a test may change it. */
    val blackList = mutableMapOf("isBlack" to "0", "isAscribeUser" to "0", "isShowAdGuide" to "0",
        "isShowShortcut" to "0", "showAdGuideInsertNum" to "-1", "isOpenPay" to "1", "ascribeChannel" to "")

    /** What ad/getAddCustomExtMaterialConfig answers: the ad gather's class maps as JSON, empty until a test sets them. */
    @Volatile var adMapConfig = ""
    private var server: HttpServer? = null

    val url: String get() = "http://127.0.0.1:" + server!!.address.port

    fun start(port: Int = 0): BackendServer {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(it) }
            start()
        }
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The last SMS code made for this number, or null. */
    @Synchronized fun lastCode(mobile: String): String? = codes[mobile]

    @Synchronized fun feedback(): List<Feedback> = ArrayList(feedbacks)

    @Synchronized fun orders(): List<Order> = ArrayList(orders.values)

    /** Marks an unpaid order paid and grants its combo; false when there is no such unpaid order. */
    @Synchronized fun confirmPayment(orderId: String): Boolean {
        val order = orders[orderId] ?: return false
        val account = accounts[order.userId] ?: return false
        if (order.paid) return false
        order.paid = true
        val combo = combos.first { it.id == order.comboId }
        if (combo.type == 2) {
            account.duration += combo.seconds
        } else if (combo.forever) {
            account.forever = true
        } else {
            val from = Calendar.getInstance().apply { timeInMillis = maxOf(account.vipUntil, timeInMillis) }
            from.add(Calendar.MONTH, combo.months)
            account.vipUntil = from.timeInMillis
        }
        return true
    }

    private class Refused(val code: String, message: String) : Exception(message)

    private class Call(val params: JsonObject, val account: Account?) {
        fun str(key: String): String? = (params[key] as? JsonPrimitive)?.asString
        fun need(key: String): String = str(key)?.takeIf { it.isNotEmpty() } ?: throw Refused("400", "缺少参数$key")
        fun user(): Account = account ?: throw Refused("401", "请先登录")
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val (status, envelope) = try {
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            synchronized(this) { 200 to ok(route(path, exchange, text)) }
        } catch (e: Refused) {
            (if (e.code == "404") 404 else 200) to mapOf("code" to e.code, "msg" to e.message)
        } catch (e: Exception) {
            500 to mapOf("code" to "500", "msg" to e.toString())
        }
        val bytes = gson.toJson(envelope).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json;charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun ok(data: Any) = mapOf("code" to "200", "msg" to "success", "data" to data)

    private fun route(path: String, exchange: HttpExchange, text: String): Any {
        val form = exchange.requestHeaders.getFirst("Content-Type")?.contains("form-urlencoded") == true
        val params = if (form) formParams(text) else jsonParams(text)
        val fixed = when (path) {
            "app/tools/getCurrentTime" -> mapOf("dateTime" to now())
            "ad/getAdSwitch", "v2/ad/getAdSwitch" ->
                adSwitch + ("businessId" to ((params["businessId"] as? JsonPrimitive)?.asString ?: ""))
            "ad/oaidOrSerialIdBlack", "v2/ad/oaidOrSerialIdBlack" -> HashMap(blackList)
            "ad/getAddCustomExtMaterialConfig" -> adMapConfig
            else -> null
        }
        val handler = endpoints[path]
        if (fixed == null && handler == null) throw Refused("404", "no such endpoint: /$path")
        // The monitor API needs a sign; the ad-report and time paths are checked when they carry one.
        val sign = exchange.requestHeaders.getFirst("sign")
        if ((sign != null || handler != null) && !sign.equals(sign(params), ignoreCase = true)) throw Refused("403", "签名校验失败")
        if (handler == null) return fixed!!
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.takeIf { it.isNotEmpty() }
            ?: (params["token"] as? JsonPrimitive)?.asString
        return handler(Call(params, token?.let { tokens[it] }?.let { accounts[it] }))
    }

    private val endpoints: Map<String, (Call) -> Any> = mapOf(
        "login/doRegisterTourist" to { c -> login(account("device:" + c.need("deviceId"), 1, null)) },
        "login/sendMobileCode" to { c ->
            val mobile = c.need("mobile")
            val code = ThreadLocalRandom.current().nextInt(1_000_000).toString().padStart(6, '0')
            codes[mobile] = code
            println("[backend] SMS code for $mobile: $code")
            emptyMap<String, Any>()
        },
        "login/doMobileLogin" to { c ->
            val mobile = c.need("mobile")
            if (codes[mobile] == null || codes[mobile] != c.str("verifyCode")) throw Refused("400", "验证码错误")
            codes.remove(mobile)
            login(account("mobile:$mobile", 2, mobile))
        },
        "login/doWechatLogin" to { c -> login(account("wx:" + c.need("code"), 3, null)) },
        "login/doAliMobileLogin" to { c -> login(account("ali:" + c.need("accessToken"), 2, null)) },
        "center/getCustomerInfo" to { c ->
            val a = c.user()
            val expire = if (a.forever) "永久" else if (a.vipUntil > 0) format(Date(a.vipUntil)) else ""
            CenterInfoBean(a.id.toString(), "", "", a.mobile, expire, if (a.isVip()) 1 else 0, if (a.isVip()) 1 else 0,
                a.loginType, a.duration, a.newRights, if (a.forever) 1 else 0)
        },
        "center/seeVideoDuration" to { c ->
            val a = c.user()
            if (c.str("newRights") == "1") {
                if (a.newRights != 1) throw Refused("400", "新人权益已领取")
                a.newRights = 0
                a.duration += NEW_RIGHTS_SECONDS
            } else {
                a.duration += VIDEO_REWARD_SECONDS
            }
            emptyMap<String, Any>()
        },
        "center/feedback" to { c ->
            feedbacks += Feedback(c.account?.id, c.need("content"), c.str("contact") ?: "")
            emptyMap<String, Any>()
        },
        "center/unregister" to { c ->
            val a = c.user()
            accounts.remove(a.id)
            tokens.values.removeAll { it == a.id }
            identities.values.removeAll { it == a.id }
            cameras.removeAll { it.userId == a.id }
            emptyMap<String, Any>()
        },
        "camera/addCamera" to { c ->
            val a = c.user()
            val cameraDeviceId = c.need("cameraDeviceId")
            if (cameras.any { it.userId == a.id && it.cameraDeviceId == cameraDeviceId }) throw Refused("400", "该摄像头已添加")
            val time = now()
            val camera = Camera(nextId++, a.id, c.str("deviceId") ?: "", cameraDeviceId,
                c.str("cameraUserId")?.toIntOrNull() ?: 0, c.str("name") ?: "", time, time)
            cameras += camera
            bean(camera)
        },
        "camera/getCameraList" to { c ->
            val list = cameras.filter { it.userId == c.user().id }.map { bean(it) }
            CameraListBean(list.size, list)
        },
        "camera/getCameraStatusCount" to { c ->
            val list = cameras.filter { it.userId == c.user().id }.map { device(it.cameraDeviceId).status }
            StatusCount(list.count { it == 2 }, 0, list.count { it == 1 })
        },
        "camera/renameCamera" to { c ->
            val camera = owned(c)
            camera.name = c.need("name")
            camera.updateTime = now()
            emptyMap<String, Any>()
        },
        "camera/delCamera" to { c ->
            cameras.remove(owned(c))
            emptyMap<String, Any>()
        },
        "camera/reportCameraStatus" to { c ->
            c.user()
            val status = c.need("status")
            if (status != "1" && status != "2") throw Refused("400", "状态错误")
            device(c.need("cameraDeviceId")).apply {
                this.status = status.toInt()
                if (status == "2") startTime = now() else offlineTime = now()
            }
            emptyMap<String, Any>()
        },
        "camera/reportCameraDuration" to { c ->
            val a = today(c.user())
            val used = minOf(reportSeconds, a.duration)
            a.duration -= used
            a.daily += used
            a.total += used
            emptyMap<String, Any>()
        },
        "camera/getCameraDuration" to { c ->
            val a = today(c.user())
            CameraDurationBean(a.total, a.daily, a.duration)
        },
        "camera/getTlsUserSig" to { c ->
            UserSigBean(md5("usersig" + c.need("identifier")), SDK_APP_ID)
        },
        "camera/getCameraRoom" to { c ->
            CameraRoomBean(rooms.getOrPut(c.need("deviceId")) { 100_001 + rooms.size })
        },
        "vipConfig/index" to { c ->
            val type = c.str("productType")?.toIntOrNull() ?: 1
            combos.filter { it.type == type }.mapIndexed { i, it ->
                VipComboModel("1", now(), null, it.desc, it.fakePrice, it.id, if (it.forever) "1" else "0", "1",
                    if (it.recommend) "1" else "0", it.months.toString(), it.price, "", "$i", it.title, now(), "$i",
                    it.limitPrice, "限时特惠", "")
            }
        },
        "vip/buyVipWechat" to { c ->
            val order = order(c, "wechat")
            val stamp = (System.currentTimeMillis() / 1000).toString()
            VipPayWechatBean("wx-backend-stand-in", UUID.randomUUID().toString().replace("-", ""), "Sign=WXPay",
                "1000000000", order.id, md5(order.id + stamp), stamp)
        },
        "vip/buyVipAli" to { c ->
            val order = order(c, "ali")
            VipPayZfbBean("out_trade_no=${order.id}&total_amount=${order.price}")
        },
    )

    private fun account(identity: String, loginType: Int, mobile: String?): Account {
        identities[identity]?.let { accounts[it] }?.let { return it }
        val account = Account(nextId++, loginType, mobile, UUID.randomUUID().toString().replace("-", ""))
        accounts[account.id] = account
        tokens[account.token] = account.id
        identities[identity] = account.id
        return account
    }

    private fun login(a: Account) = LoginInfoModel(a.id.toString(), "", a.token, a.mobile, a.loginType)

    private fun today(a: Account): Account {
        val day = now().substring(0, 10)
        if (a.dailyDate != day) {
            a.dailyDate = day
            a.daily = 0
        }
        return a
    }

    private fun device(cameraDeviceId: String) = devices.getOrPut(cameraDeviceId) { DeviceState() }

    private fun owned(c: Call): Camera {
        val id = c.need("id").toIntOrNull()
        return cameras.firstOrNull { it.id == id && it.userId == c.user().id } ?: throw Refused("400", "摄像头不存在")
    }

    private fun bean(it: Camera): CameraBean {
        val d = device(it.cameraDeviceId)
        return CameraBean(it.id, 1, it.userId, it.deviceId, it.cameraDeviceId, it.name, it.createTime, it.updateTime,
            rooms.getOrPut(it.cameraDeviceId) { 100_001 + rooms.size }, it.cameraUserId, d.status, d.offlineTime,
            null, d.startTime)
    }

    private fun order(c: Call, way: String): Order {
        val a = c.user()
        val combo = combos.firstOrNull { it.id == c.str("vipConfigId") } ?: throw Refused("400", "套餐不存在")
        val price = if (c.str("isLimitTimePrice") == "1") combo.limitPrice else combo.price
        val order = Order("order" + nextId++, a.id, combo.id, price, way)
        orders[order.id] = order
        return order
    }

    companion object {
        /** The key SignInterceptor signs with. */
        const val SIGN_KEY = "SIGN_SECRET_PLACEHOLDER"
        const val VIDEO_REWARD_SECONDS = 600
        const val NEW_RIGHTS_SECONDS = 1800
        const val SDK_APP_ID = "1400000000"

        /** SignInterceptor.sign over the JSON body: sorted key=value pairs of plain values, then the secret, MD5. */
        fun sign(params: JsonObject): String {
            var beforeSign = ""
            for (key in params.keySet().sorted()) {
                if (key == "sign") continue
                val value = params[key] as? JsonPrimitive ?: continue
                beforeSign = "$beforeSign&$key=${value.asString}"
            }
            beforeSign += "&secret=$SIGN_KEY"
            return md5(beforeSign.replace("&", ""))
        }

        fun md5(text: String): String =
            MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

        private fun jsonParams(text: String): JsonObject =
            if (text.isBlank()) JsonObject() else JsonParser.parseString(text) as? JsonObject ?: JsonObject()

        private fun formParams(text: String) = JsonObject().apply {
            text.split('&').filter { it.isNotEmpty() }.forEach {
                val (k, v) = (it.split('=', limit = 2) + "").take(2).map { s -> URLDecoder.decode(s, "UTF-8") }
                addProperty(k, v)
            }
        }

        private fun format(date: Date) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        private fun now() = format(Date())

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 8080)
            println("[backend] listening at ${server.url}; point the app at it with -Dapp.server=${server.url}")
        }
    }
}
