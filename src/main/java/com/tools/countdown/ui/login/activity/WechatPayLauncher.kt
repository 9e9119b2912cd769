/*
 * Copies each field of a VipPayWechatBean one to one into a WeChat OpenSDK PayReq and sends it
 * through a new WechatHelper. VipActivity calls it every time the view model emits a WeChat order.
 */
package com.tools.countdown.ui.login.activity

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tools.countdown.bean.VipPayWechatBean
import unnamed.WechatHelper

internal object WechatPayLauncher {
    fun sendWechatPay(bean: VipPayWechatBean) {
        WechatHelper().sendPayRequest(
            PayReq().apply {
                appId = bean.appid
                nonceStr = bean.noncestr
                packageValue = bean.`package`
                partnerId = bean.partnerid
                prepayId = bean.prepayid
                sign = bean.sign
                timeStamp = bean.timestamp
            },
        )
    }
}
