package unnamed

import com.didichuxing.doraemonkit.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Starts WeChat login and pay through the WeChat OpenSDK with the app's wxAppId. The answers come
 * back through WXEntryActivity as WeChatAuthEvent. Without WeChat installed it says so and sends
 * nothing.
 */
class WechatHelper {

    /**
     * Created once per helper; true asks the SDK to check the app signature.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(AppContextHolder.getApplication(), UserManager.WXAPP_ID, true)

    fun sendAuthRequest(state: String) {
        if (!ready()) return
        api.sendReq(SendAuth.Req().apply {
            // Asks for user-info access; state comes back unchanged in the response.
            scope = "snsapi_userinfo"
            this.state = state
        })
    }

    fun sendPayRequest(req: PayReq) {
        if (!ready()) return
        api.sendReq(req)
    }

    private fun ready(): Boolean {
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端")
            return false
        }
        // Registered before every request, and only once WeChat is known to be installed.
        api.registerApp(UserManager.WXAPP_ID)
        return true
    }
}
