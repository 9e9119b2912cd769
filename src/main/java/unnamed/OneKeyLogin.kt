package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * helper stays null until initAuth runs, and every helper call below is skipped while it is null.
 */
object OneKeyLogin {
    private var helper: PhoneNumberAuthHelper? = null

    // Set once a token request has fallen back to another login: the environment check and the
    // token request may both fail, and the fallback opens once per request.
    private var fellBack = false

    private fun checkSimState(context: Context, function0: () -> Unit, function1: () -> Unit) {
        val systemService = context.getSystemService("phone")
        val telephonyManager = systemService as TelephonyManager
        // 5: SIM card ready
        if (telephonyManager.simState == 5) {
            function0()
        } else {
            function1()
        }
    }

    fun requestLoginToken(context: Context, sIMCardError: () -> Unit) {
        // Without a ready SIM only sIMCardError runs and no token is requested.
        checkSimState(context, {
            fellBack = false
            val phoneNumberAuthHelper = helper
            phoneNumberAuthHelper?.checkEnvAvailable(2)
            val authHelper = helper
            if (authHelper != null) {
                authHelper.getLoginToken(context, 5000)
            }
        }) {
            sIMCardError()
        }
    }

    fun initAuth(context: Context, oneKeyLoginSecret: String, tokenSuccess: (String) -> Unit, onWechat: () -> Unit, otherLogin: () -> Unit) {
        val otherLoginOnce = {
            if (!fellBack) {
                fellBack = true
                otherLogin()
            }
        }
        // The listener reads helper when a callback fires, so it sees the instance stored by the
        // assignment below.
        val instance = PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener {
            override fun onTokenFailed(str2: String?) {
                if (str2 != null) {
                    val tokenRet = TokenRet.fromJson(str2)
                    // A null result falls to the else branch, which closes the page and calls
                    // otherLogin.
                    when (if (tokenRet != null) tokenRet.code else null) {
                        "600002" -> {
                            val authHelper = helper
                            authHelper?.quitLoginPage()
                            otherLoginOnce()
                        }
                        "600012" -> {
                            val authHelper2 = helper
                            authHelper2?.quitLoginPage()
                            otherLoginOnce()
                        }
                        "700000" -> {
                            // This code only closes the page and invokes no fallback.
                            val authHelper3 = helper
                            authHelper3?.quitLoginPage()
                        }
                        "700001" -> {
                            val authHelper4 = helper
                            authHelper4?.quitLoginPage()
                            otherLoginOnce()
                        }
                        "700010" -> {
                            // The checkbox is checked only when msg is "5"; if it is unchecked, a
                            // toast shows and the page stays open.
                            if (tokenRet?.msg == "5") {
                                val authHelper5 = helper
                                val z = if (authHelper5 != null) authHelper5.queryCheckBoxIsChecked() else false
                                if (!z) {
                                    Toast.makeText(context, "请同意用户协议", Toast.LENGTH_SHORT).show()
                                    return
                                }
                            }
                            val authHelper6 = helper
                            authHelper6?.quitLoginPage()
                            onWechat()
                        }
                        else -> {
                            val authHelper7 = helper
                            authHelper7?.quitLoginPage()
                            otherLoginOnce()
                        }
                    }
                }
            }

            override fun onTokenSuccess(str2: String?) {
                if (str2 != null) {
                    val tokenRet = TokenRet.fromJson(str2)
                    // Other success codes are ignored, and a null token is passed on as an empty
                    // string.
                    if ((if (tokenRet != null) tokenRet.code else null) == "600000") {
                        val authHelper = helper
                        authHelper?.quitLoginPage()
                        tokenSuccess(tokenRet?.token ?: "")
                    }
                }
            }
        })
        helper = instance
        instance?.setAuthSDKInfo(oneKeyLoginSecret)
    }

    fun setAuthUIConfig(authUIConfig: AuthUIConfig) {
        helper?.setAuthUIConfig(authUIConfig)
    }

    fun bindWxLoginView(viewId: String = "wxView", authRegisterViewConfig: AuthRegisterViewConfig, wxLoginView: View, onWxLogin: () -> Unit) {
        // Any earlier registered view is removed before this one is added under viewId.
        helper?.apply {
            removeAuthRegisterViewConfig()
            wxLoginView.setOnClickListener {
                val authHelper = helper
                // An unchecked agreement box only shows a toast; once checked, onWxLogin runs
                // before the page closes.
                if (!authHelper!!.queryCheckBoxIsChecked()) {
                    Toast.makeText(wxLoginView.context, "请先同意协议", Toast.LENGTH_SHORT).show()
                } else {
                    onWxLogin()
                    val authHelper2 = helper
                    authHelper2!!.quitLoginPage()
                }
            }
            addAuthRegistViewConfig(viewId, authRegisterViewConfig)
        }
    }
}
