/*
 * Runs the VIP purchase screen's logic by loading price combos, tracking the chosen one, binding a
 * WeChat login and then paying through WeChat or Alipay. getVipList fills vipList and preselects
 * its first combo. loginAnyBuyVip sends the login code to doBindWechat, saves the login info and,
 * when payment is wanted, hands off to buyVipWechat or buyVipAli. The WeChat path only publishes
 * the order bean through wechatPay for the screen to act on. The Alipay path runs the payment
 * itself and reports through payResult and EventBus. All requests run in viewModelScope, so they
 * end when the view model is cleared.
 */
package com.tools.countdown.ui.login.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.jallenia.base.base.BaseViewModel
import com.didichuxing.doraemonkit.util.ToastUtils
import com.tools.countdown.bean.VipComboModel
import com.tools.countdown.bean.VipPayWechatBean
import com.tools.countdown.event.RemoveAdStartFeed
import com.tools.countdown.event.ZFBResultEvent
import com.tools.countdown.util.CommonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.AdLogger
import unnamed.BaseRepository
import unnamed.KvStore
import org.greenrobot.eventbus.EventBus
import unnamed.UserInfoManager
import unnamed.execute
import unnamed.handleResult
import unnamed.monitorService
import unnamed.onFailedAndError
import unnamed.onSuccess

/**
 * VIP 购买（微信/支付宝）。
 */
class VipActivityViewModel : BaseViewModel<BaseRepository<*>>() {

    val vipList = MutableLiveData<List<VipComboModel>>()
    /**
     * Can only be written through selectCombo, which getVipList also calls. It stays null until a
     * combo is picked or a non-empty list arrives.
     */
    var selectedCombo: VipComboModel? = null
        private set

    /**
     * Only buyVipAli sets this value. It is true on an Alipay success and false for any other
     * outcome.
     */
    val payResult = MutableLiveData<Boolean>()

    /**
     * Kept private so that only buyVipWechat writes the order bean, while the screen observes the
     * read-only wechatPay.
     */
    private val mutableWechatPay = MutableLiveData<VipPayWechatBean>()
    val wechatPay: LiveData<VipPayWechatBean> = mutableWechatPay

    // The pay method picked on screen: WeChat when true, Alipay (shown selected at start) when false.
    var isWechatPay = false

    // Set after getVipList selects the first combo of a new list.
    val autoSelectData = MutableLiveData<Boolean>()

    /**
     * Set to true once the bind request succeeds and to false on a failure or error.
     */
    val loginResult = MutableLiveData<Boolean?>()
    var isProcessing = false

    fun selectCombo(vipComboModel: VipComboModel) {
        selectedCombo = vipComboModel
    }

    /**
     * When isNeedPay is false, only the login is done. Otherwise isWechat picks the payment path,
     * which starts only after saveLoginInfo. A null vipComboModel lets the login finish but sends
     * no order.
     */
    fun loginAnyBuyVip(
        code: String,
        activity: FragmentActivity,
        vipComboModel: VipComboModel?,
        isWechat: Boolean,
        isNeedPay: Boolean,
        isLimitTimePrice: Boolean = false
    ) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["code"] = code
            if (isLimitTimePrice) {
                map["isLimitTimePrice"] = 1
            }
            // Falls back to an empty oaid when none is stored.
            val appOaid = KvStore.instance.getString("appOaid", "") as String
            map["oaid"] = appOaid
            map["code"] = code
            map["realChannel"] = CommonUtil.getRealChannel()

            execute {
                monitorService.doBindWechat(map)
            }.onSuccess { loginInfo ->
                UserInfoManager.saveLoginInfo(loginInfo)
                loginResult.value = true
                AdLogger.log("zfj", "注册绑定微信成功")
                if (!isNeedPay) {
                    return@onSuccess
                } else if (isWechat) {
                    buyVipWechat(vipComboModel, isLimitTimePrice)
                } else {
                    buyVipAli(activity, vipComboModel, isLimitTimePrice)
                }
            }.onFailedAndError {
                AdLogger.log("zfj", "注册绑定微信失败")
                loginResult.value = false
            }
        }
    }

    /**
     * Does nothing when the combo is null, so payResult is not updated. The order is requested
     * with isOriginPrice 0.
     */
    fun buyVipAli(activity: FragmentActivity, vipComboModel: VipComboModel?, isLimitTimePrice: Boolean) {
        vipComboModel?.let { combo ->
            viewModelScope.launch {
                execute {
                    val map = HashMap<String, Any>()
                    // A combo without an id sends an empty string.
                    map["vipConfigId"] = combo.id ?: ""
                    map["oaid"] = KvStore.instance.getString("appOaid", "")!!
                    map["isOriginPrice"] = 0
                    if (isLimitTimePrice) {
                        map["isLimitTimePrice"] = 1
                    }
                    monitorService.buyVipAli(map)
                }.onSuccess {
                    // payV2 blocks, so it runs on the IO dispatcher. After await the coroutine
                    // resumes in viewModelScope, where the LiveData values below are set directly.
                    // A null applyPayStr yields a null result, which reaches the failure branch
                    // with an empty toast.
                    val asyncResult = async(Dispatchers.IO) {
                        val payTask = PayTask(activity)
                        it.applyPayStr?.let { str ->
                            payTask.payV2(str, true)
                        }
                    }
                    val result = asyncResult.await()
                    AdLogger.log("支付宝支付结果", "$result")
                    val status = result?.get("resultStatus") ?: ""
                    // Alipay reports success as resultStatus "9000". A missing result gives "",
                    // which counts as failure.
                    if ("9000" == status) {
                        EventBus.getDefault().post(ZFBResultEvent(1))
                        EventBus.getDefault().post(RemoveAdStartFeed())
                        payResult.value = true
                    } else {
                        // The memo text from Alipay is shown to the user, or an empty toast when
                        // there is none.
                        val m = result?.get("memo") ?: ""
                        ToastUtils.showShort(m.orEmpty())
                        payResult.value = false
                    }
                }.handleResult()
            }
        }
    }

    /**
     * Does not launch WeChat itself. It only posts the returned bean to wechatPay, and a null
     * combo sends nothing.
     */
    fun buyVipWechat(vipComboModel: VipComboModel?, isLimitTimePrice: Boolean) {
        vipComboModel?.let { combo ->
            viewModelScope.launch {
                execute {
                    val map = HashMap<String, Any>()
                    map["vipConfigId"] = combo.id ?: ""
                    if (isLimitTimePrice) {
                        map["isLimitTimePrice"] = 1
                    }
                    map["oaid"] = KvStore.instance.getString("appOaid", "")!!
                    monitorService.buyVipWechat(map)
                }.onSuccess {
                    mutableWechatPay.value = it
                }.handleResult()
            }
        }
    }

    /**
     * For a non-empty list, the first combo replaces any earlier selection. For an empty list, the
     * selection and autoSelectData are left unchanged.
     */
    fun getVipList(productType: Int = 1) {
        viewModelScope.launch {
            execute {
                val map = HashMap<String, Any>()
                map["productType"] = productType
                monitorService.getVipConfig(map)
            }.onSuccess {
                vipList.value = it
                if (it.isNotEmpty()) {
                    selectCombo(it.first())
                    autoSelectData.value = true
                }
            }.handleResult()
        }
    }
}
