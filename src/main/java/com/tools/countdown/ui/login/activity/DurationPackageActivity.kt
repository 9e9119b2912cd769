/*
 * Sells membership duration packages: it shows a list of combos, lets the user pick one and choose
 * WeChat or Alipay, then pays or first signs in through WeChat. initView wires the views and asks
 * the view model for the list. initDataObserver reacts to the view model's LiveData: the list,
 * WeChat pay parameters, auto-selection and the Alipay result. The EventBus subscribers handle the
 * WeChat login and pay callbacks and the Alipay result, and each success path ends by finishing
 * the activity.
 */
package com.tools.countdown.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.view.activity.WebViewActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitor.lookphone.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tools.countdown.bean.VipComboModel
import com.tools.countdown.databinding.ActivityDurationPackageBinding
import com.tools.countdown.event.PayFinishEvent
import com.tools.countdown.event.WeChatAuthEvent
import com.tools.countdown.event.ZFBResultEvent
import com.tools.countdown.ui.login.adapter.DurationPackageAdapter
import com.tools.countdown.ui.login.viewmodel.VipActivityViewModel
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AccountState
import unnamed.Analytics
import unnamed.DimenUtils
import unnamed.UserManager
import unnamed.ViewUtils
import unnamed.WechatHelper
import unnamed.click
import unnamed.span

class DurationPackageActivity : BaseActivity<VipActivityViewModel, ActivityDurationPackageBinding>() {

    private var comboAdapter: DurationPackageAdapter? = null
    /**
     * Toggled only when the user was logged in at initView; the pay gate also checks login, so a
     * logged-out user is never blocked by it.
     */
    private var agreementChecked = false
    /**
     * Passed to loginAnyBuyVip only on the branch where selectedCombo is non-null.
     */
    private var autoRenew = true
    /**
     * Kept apart from viewModel.selectedCombo; the code shown only ever sets it, to null, in
     * loginWithWeChat.
     */
    private var selectedCombo: VipComboModel? = null

    override fun getLayoutId(): Int = R.layout.activity_duration_package

    override fun isImmersive(): Boolean = false

    override fun getStatusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun regEvent(): Boolean = true

    override fun initView() {
        with(mDataBinding) {
            toolbar.titleText.text = ""
            toolbar.backButton.setOnClickListener { finish() }

            recycleView.layoutManager = LinearLayoutManager(this@DurationPackageActivity)
            recycleView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(this@DurationPackageActivity)
                    .color(0)
                    .size(DimenUtils.dp(14))
                    .build()
            )
            comboAdapter = DurationPackageAdapter()
            recycleView.adapter = comboAdapter
            tvAgreement.text = span {
                span("开通前请查阅") {
                    color(Color.parseColor("#FF929398"))
                }
                span("《会员服务协议》") {
                    color(Color.parseColor("#FFF26161"))
                    click {
                        val intent = Intent(this@DurationPackageActivity, WebViewActivity::class.java)
                        intent.putExtra("url", UserManager.getInstance().serviceUrl)
                        startActivity(intent)
                    }
                }
            }.build()
            // Without LinkMovementMethod the click span gets no taps; the transparent highlight
            // keeps the text from tinting when pressed.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvAgreement.highlightColor = Color.TRANSPARENT
            // The checkbox drawable and its toggle exist only for users logged in when the view is
            // built.
            if (UserManager.getInstance().isLogin) {
                ViewUtils.setDrawable(tvAgreement, R.drawable.selector_denied)
                tvAgreement.setOnClickListener {
                    agreementChecked = !agreementChecked
                    ViewUtils.setDrawable(
                        tvAgreement,
                        if (agreementChecked) R.drawable.selector_agree else R.drawable.selector_denied
                    )
                }
            }
            // Alipay starts out shown as selected; the two listeners below keep both icons and
            // viewModel.isWechatPay in step.
            alipayIcon.setImageResource(R.drawable.ic_pay_type_select)
            wechatLayout.setOnClickListener {
                wechatIcon.setImageResource(R.drawable.ic_pay_type_select)
                alipayIcon.setImageResource(R.drawable.ic_pay_type_default)
                viewModel.isWechatPay = true
            }
            alipayLayout.setOnClickListener {
                wechatIcon.setImageResource(R.drawable.ic_pay_type_default)
                alipayIcon.setImageResource(R.drawable.ic_pay_type_select)
                viewModel.isWechatPay = false
            }

            tvPay.click {
                // Only logged-in users must tick the agreement; logged-out users skip this and go
                // to WeChat login.
                if ((UserManager.getInstance().isLogin && !agreementChecked)) {
                    ToastUtils.showShort("请先勾选同意相关协议")
                    return@click
                }
                if (AccountState.isLogin()) {
                    // The picked method pays: WeChat with the selected combo, otherwise Alipay,
                    // which is handed this activity.
                    if (viewModel.isWechatPay) {
                        viewModel.buyVipWechat(viewModel.selectedCombo, false)
                    } else {
                        viewModel.buyVipAli(this@DurationPackageActivity, viewModel.selectedCombo, false)
                    }
                } else {
                    loginWithWeChat()
                }
            }
            // Storing selectPosition and redrawing moves the highlight; handing the combo to the
            // view model makes later pay calls use it.
            comboAdapter?.setOnItemClickListener { adapter, _, position ->
                comboAdapter?.selectPosition = position
                comboAdapter?.notifyDataSetChanged()
                val comboInfoData = adapter.getItem(position) as VipComboModel
                viewModel.selectCombo(comboInfoData)
                updatePayButton(comboInfoData)
            }
        }


        // The argument selects which set of combos to load; the list arrives through
        // vipList.
        viewModel.getVipList(2)
    }

    override fun initDataObserver() {
        // The button shows the price of the adapter's selected position, or position 0 if the
        // adapter is null. For example, with three combos and selectPosition 1, the second price
        // is shown.
        viewModel.vipList.observe(this) {
            comboAdapter?.setList(it)
            if (it.isNotEmpty()){
                updatePayButton(it[comboAdapter?.selectPosition ?: 0])
            }
        }

        viewModel.wechatPay.observe(this) { payBeanSub ->
            val request = PayReq()
            request.appId = payBeanSub.appid
            request.nonceStr = payBeanSub.noncestr
            request.packageValue = payBeanSub.`package`
            request.partnerId = payBeanSub.partnerid
            request.prepayId = payBeanSub.prepayid
            request.sign = payBeanSub.sign
            request.timeStamp = payBeanSub.timestamp
            WechatHelper().sendPayRequest(request)
        }

        viewModel.autoSelectData.observe(this) {
            // Only a true value refreshes the button, and only if the view model already holds a
            // combo.
            if (it) {
                viewModel.selectedCombo?.let { combo -> updatePayButton(combo) }
            }
        }

        // Carries the Alipay outcome. Success finishes the screen; failure or cancel posts a
        // loading display instead.
        viewModel.payResult.observe(this) {
            if (it) {
                Analytics.log("zfj", "支付宝支付成功")
                ToastUtils.showLong("请稍后，将会在5-10s内更新会员信息")
                finish()
            } else {
                Analytics.log("zfj", "支付宝支付失败或者取消支付")
                showPayLoadingLater()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onPaySuccessEvent(event: WeChatAuthEvent) {
        // Type 1 is the login callback and type 3 the pay callback; any other type is ignored.
        when (event.type) {
            1 -> {
                // An empty code means the WeChat login did not succeed, so the screen closes after
                // the current message.
                if (event.code.isNotEmpty()) {
                    Analytics.log("zfj", "微信登录成功")
                    // loginWithWeChat clears selectedCombo, so a login started from the pay button
                    // takes the else branch with the view model's combo and payment method.
                    if (selectedCombo != null) {
                        viewModel.loginAnyBuyVip(event.code, this, selectedCombo, autoRenew, true)
                    } else {
                        viewModel.loginAnyBuyVip(event.code, this, viewModel.selectedCombo, viewModel.isWechatPay, false)
                    }
                } else {
                    Analytics.log("zfj", "微信登录失败")
                    finishActivityLater()
                }
            }

            3 -> {
                // An errCode of 0 means success. It refreshes the user info and posts
                // PayFinishEvent so other subscribers learn of the payment before this screen
                // closes.
                if (event.errCode == 0) {
                    Analytics.log("zfj", "微信支付成功")
                    AccountState.refreshUserInfo()
                    ToastUtils.showLong("请稍后，将会在5-10s内更新会员信息")
                    EventBus.getDefault().post(PayFinishEvent())
                    finish()
                } else {
                    Analytics.log("zfj", "微信支付失败或者取消支付")
                    showPayLoadingLater()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        // The event's contents are not read; receiving it is treated as a completed Alipay
        // payment.
        ToastUtils.showLong("请稍后，将会在5-10s内更新会员信息")
        AccountState.refreshUserInfo()
        finish()
    }


    private fun loginWithWeChat() {
        // Clearing this makes the login callback fall back to the view model's selection.
        selectedCombo = null
        WechatHelper().sendAuthRequest("login")
    }

    /**
     * 更新底部按钮状态和样式
     */
    private fun updatePayButton(comboInfoData: VipComboModel) {
        // Button text by state: a logged-in VIP sees "立即续费", a logged-in non-VIP sees "立即开通", and
        // a logged-out user sees "微信登录并开通". The price is shown as "￥" followed by price.
        val isLogin = AccountState.isLogin()
        val payTxt = if (isLogin) {
            "立即${if (AccountState.isVip()) "续费" else "开通"}"
        } else {
            "微信登录并开通"
        }
        with(mDataBinding) {
            tvPay.text = payTxt
            priceText.text = "￥${comboInfoData.price}"
        }
    }

    private fun showPayLoadingLater() {
        // Posting defers showLoading until the current callback has returned to the main looper.
        mDataBinding.tvPay.post {
            showLoading {}
        }
    }

    private fun finishActivityLater() {
        // Finishing is deferred the same way, so the event handler completes before the activity
        // closes.
        mDataBinding.tvPay.post {
            finish()
        }
    }
}
