/*
 * Wraps one shared phone-number auth helper for one-tap login. initAuth must run first: it creates
 * the helper with a result listener and a secret, and every other method reaches the helper
 * through a null-safe call, so before initAuth they do nothing. requestLoginToken checks the SIM,
 * resets the fallback flag and asks for a token. The listener then sends each result code to the
 * token callback, the WeChat callback or a single fallback to other login, and most codes close
 * the login page first.
 */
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

object OneKeyLogin {
    private var helper: PhoneNumberAuthHelper? = null

    // Set once a token request has fallen back to another login: the environment check and the
    // token request may both fail, and the fallback opens once per request.
    private var fellBack = false

    /**
     * Decides by SIM readiness alone: any state other than ready, such as absent or locked, goes
     * to onSimNotReady.
     */
    private fun checkSimState(context: Context, onSimReady: () -> Unit, onSimNotReady: () -> Unit) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
            onSimReady()
        } else {
            onSimNotReady()
        }
    }

    fun requestLoginToken(context: Context, onSimCardError: () -> Unit) {
        // Without a ready SIM only onSimCardError runs and no token is requested.
        checkSimState(context, {
            // Reset before each request so that this request's failures can trigger the fallback
            // once again.
            fellBack = false
            helper?.checkEnvAvailable(2)
            helper?.getLoginToken(context, 5000)
        }) {
            onSimCardError()
        }
    }

    fun initAuth(context: Context, oneKeyLoginSecret: String, tokenSuccess: (String) -> Unit, onWechat: () -> Unit, otherLogin: () -> Unit) {
        val otherLoginOnce = {
            if (!fellBack) {
                fellBack = true
                otherLogin()
            }
        }
        val instance = PhoneNumberAuthHelper.getInstance(context, object : TokenResultListener {
            override fun onTokenFailed(ret: String?) {
                if (ret != null) {
                    val tokenRet = TokenRet.fromJson(ret)
                    // A null ret skips everything; a null parse result or an unlisted code reaches
                    // else and falls back.
                    when (tokenRet?.code) {
                        "600002" -> {
                            helper?.quitLoginPage()
                            otherLoginOnce()
                        }
                        "600012" -> {
                            helper?.quitLoginPage()
                            otherLoginOnce()
                        }
                        "700000" -> {
                            // Only closes the page; no fallback or callback follows for this code.
                            helper?.quitLoginPage()
                        }
                        "700001" -> {
                            helper?.quitLoginPage()
                            otherLoginOnce()
                        }
                        "700010" -> {
                            // With msg "5" and the checkbox unchecked, the page stays open and
                            // only the toast shows; otherwise the page closes and onWechat runs
                            // without the fellBack guard.
                            if (tokenRet?.msg == "5") {
                                val checked = helper?.queryCheckBoxIsChecked() ?: false
                                if (!checked) {
                                    Toast.makeText(context, "请同意用户协议", Toast.LENGTH_SHORT).show()
                                    return
                                }
                            }
                            helper?.quitLoginPage()
                            onWechat()
                        }
                        else -> {
                            helper?.quitLoginPage()
                            otherLoginOnce()
                        }
                    }
                }
            }

            override fun onTokenSuccess(ret: String?) {
                if (ret != null) {
                    val tokenRet = TokenRet.fromJson(ret)
                    // Only code 600000 is acted on; other success codes are ignored, and a missing
                    // token is passed on as an empty string.
                    if (tokenRet?.code == "600000") {
                        helper?.quitLoginPage()
                        tokenSuccess(tokenRet?.token ?: "")
                    }
                }
            }
        })
        // Assigned after getInstance returns, so the listener reads helper when a callback fires,
        // not when it is created.
        helper = instance
        instance?.setAuthSDKInfo(oneKeyLoginSecret)
    }

    fun setAuthUIConfig(authUIConfig: AuthUIConfig) {
        helper?.setAuthUIConfig(authUIConfig)
    }

    /**
     * Replaces any registered views with one view under viewId. The click handler checks the
     * agreement checkbox at click time, and when it is checked calls onWxLogin before closing the
     * page.
     */
    fun bindWxLoginView(viewId: String = "wxView", authRegisterViewConfig: AuthRegisterViewConfig, wxLoginView: View, onWxLogin: () -> Unit) {
        helper?.apply {
            removeAuthRegisterViewConfig()
            wxLoginView.setOnClickListener {
                if (!helper!!.queryCheckBoxIsChecked()) {
                    Toast.makeText(wxLoginView.context, "请先同意协议", Toast.LENGTH_SHORT).show()
                } else {
                    onWxLogin()
                    helper!!.quitLoginPage()
                }
            }
            addAuthRegistViewConfig(viewId, authRegisterViewConfig)
        }
    }
}
