package com.monitor.lookphone

import com.tools.countdown.bean.LoginInfoModel
import kotlinx.coroutines.runBlocking
import stubs.backend.BackendServer
import unnamed.UserInfoManager
import unnamed.getMonitorService
import java.net.BindException

/**
 * The backend replacement for Robolectric tests: one server on the port that surefire's
 * app.server property names, so the app's addresses reach it from the first request on.
 * Where that port is taken, it takes a free one and points app.server there.
 */
object TestBackend {
    /**
     * The first access binds the port; every later access gets the same server.
     */
    val server: BackendServer by lazy {
        try {
            // The port comes from app.server's URI, so the app's base address needs no change when
            // the bind succeeds.
            BackendServer().start(java.net.URI(System.getProperty("app.server")).port)
        } catch (e: BindException) {
            BackendServer().start().also { System.setProperty("app.server", it.url) }
        }
    }

    /** An account login through the SMS flow with the code the server made, saved the way the app saves it. */
    fun login(phone: String): LoginInfoModel = runBlocking {
        server // started before the first request
        getMonitorService().sendMobileCode(hashMapOf("mobile" to phone))
        // The !! fails the login if the server holds no code for this phone.
        getMonitorService().phoneLogin(hashMapOf("mobile" to phone, "verifyCode" to server.lastCode(phone)!!)).data
            .also { UserInfoManager.saveLoginInfo(it) }
    }
}
