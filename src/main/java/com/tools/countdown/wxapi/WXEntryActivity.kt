/*
 * Receives WeChat SDK callbacks and reposts them as WeChatAuthEvent on the default EventBus. Each
 * incoming intent is passed to the SDK and arms a 2-second message. If onResp does not clear that
 * message first, handleMessage shows a cancel toast and goes back. onResp posts an event tagged 1
 * for auth, 2 for type 2 or 3 for payment, then finishes.
 */
package com.tools.countdown.wxapi

import android.content.Intent
import android.os.Message
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.monitor.lookphone.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tools.countdown.databinding.ActivityWxBinding
import com.tools.countdown.event.WeChatAuthEvent
import unnamed.AdLogger
import org.greenrobot.eventbus.EventBus
import unnamed.UserManager

class WXEntryActivity : BaseActivity<BaseViewModel<*>, ActivityWxBinding>(),
    IWXAPIEventHandler {
    /**
     * This is created in initView, and onNewIntent dereferences it with !!, so it relies on
     * initView having run first.
     */
    private var wxApi: IWXAPI? = null

    override fun getLayoutId() = R.layout.activity_wx

    override fun initView() {
        wxApi = WXAPIFactory.createWXAPI(this, UserManager.getVal().WXAPP_ID, true)
        wxApi!!.registerApp(UserManager.getVal().WXAPP_ID)
        wxApi!!.handleIntent(intent, this)

        // Removing the message before sending keeps a single pending timeout, so a repeated intent
        // restarts the 2000 ms window instead of stacking another.
        mHandler.removeMessages(1)
        mHandler.sendEmptyMessageDelayed(1, 2000);

    }

    override fun initDataObserver() {
    }

    override fun handleMessage(msg: Message): Boolean {
        showToast("微信已取消！")

        onBackPressed()
        return super.handleMessage(msg)
    }

    override fun onStart() {
        super.onStart()
        AdLogger.e("WXEntryActivity----->onStart")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Handles the activity's current intent, not the newly delivered one
        wxApi!!.handleIntent(this.intent, this)

        mHandler.removeMessages(1)
        mHandler.sendEmptyMessageDelayed(1, 2000);


    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        mHandler.removeMessages(1)
        AdLogger.log("微信", "onResp:${resp.type},${resp.errCode}")
        // Type 2 is matched as a raw number before the SDK constants. Its event carries an empty
        // code and the response's transaction.
        if (resp.type == 2) {
            EventBus.getDefault().post(WeChatAuthEvent(2, resp.errCode, "", resp.transaction))
        } else if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val response = resp as SendAuth.Resp
            // A null code becomes an empty string, so the auth event always carries a non-null
            // code.
            val code: String = response.code ?: ""
            AdLogger.log("微信", "code:${code},state${response.state}")
            EventBus.getDefault().post(WeChatAuthEvent(1, resp.errCode, code, response.state))
        } else if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            val response = resp as PayResp

            AdLogger.log("微信支付", "errCode:${resp.errCode},prepayId${response.prepayId},extData${response.extData}")
            EventBus.getDefault().post(WeChatAuthEvent(3, resp.errCode, response.prepayId ?: "", response.extData))

        }

        // This runs for every response type, including ones no branch matches, so the activity
        // closes after each callback.
        finish()

    }
}
