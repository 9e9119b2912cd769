/*
 * Runs the membership purchase screen, with a user header, a horizontal list of VIP combos, an
 * agreement checkbox, a WeChat or Alipay choice and a pay button. The view model loads the combos
 * and produces payment data. The observers in initDataObserver fill the list, launch WeChat pay
 * and react to Alipay results. A user who is not logged in goes through WeChat auth first, and the
 * WeChatAuthEvent that comes back starts login and purchase through the view model. Payment
 * results arrive through payResult or as EventBus events, and a success closes the screen.
 */
package com.tools.countdown.ui.login.activity

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.base.base.BaseActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitor.lookphone.R
import com.tools.countdown.bean.VipComboModel
import com.tools.countdown.databinding.ActivityVipBinding
import com.tools.countdown.decoration.MarginItemDecoration
import com.tools.countdown.event.PayFinishEvent
import com.tools.countdown.event.WeChatAuthEvent
import com.tools.countdown.event.ZFBResultEvent
import com.tools.countdown.ui.login.adapter.VipAdapter
import com.tools.countdown.ui.login.viewmodel.VipActivityViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppLogger
import org.greenrobot.eventbus.EventBus
import unnamed.UserInfo
import unnamed.UserManager
import unnamed.WechatHelper
import unnamed.dp
import unnamed.setCheckIcon
import unnamed.setSafeClickListener
import unnamed.span

class VipActivity : BaseActivity<VipActivityViewModel, ActivityVipBinding>() {

    override fun getStatusBarView(): View {
        return mDataBinding.commonTitle.vStatusBar
    }

    override fun isImmersive(): Boolean {
        return false
    }

    override fun getLayoutId(): Int = R.layout.activity_vip

    /**
     * This is a separate field from viewModel.selectedCombo: resetAndLogin clears it, and the
     * WeChat auth handler checks it to choose between its two branches.
     */
    private var selectedCombo: VipComboModel? = null
    private var adapter: VipAdapter? = null
    private var agreed = false
    /**
     * Passed as isWechat to loginAnyBuyVip, but only in the branch where selectedCombo is
     * non-null.
     */
    private var autoRenew = true

    /**
     * Because selectedCombo is cleared here, the auth result goes to the branch that uses the view
     * model's combo and pay method.
     */
    private fun resetAndLogin() {
        selectedCombo = null
        WechatHelper().sendAuthRequest("login")
    }



    override fun initView() {
        mDataBinding.commonTitle.titleText.text = "会员中心"
        mDataBinding.commonTitle.backButton.setOnClickListener { finish() }
        Glide.with(this)
            .load(UserInfo.avatar)
            .placeholder(R.drawable.ic_vip_avatar)
            .fallback(R.drawable.ic_vip_avatar)
            .into(mDataBinding.avatar)
        mDataBinding.nicknameText.text = UserInfo.nickname
        mDataBinding.vipStatusText.text = if (UserInfo.isVip()) "已开通" else "开通会员享超多特权"
        val rv = mDataBinding.priceList
        rv.layoutManager =
            LinearLayoutManager(this).apply { orientation = LinearLayoutManager.HORIZONTAL }
        rv.addItemDecoration(MarginItemDecoration(dp(10)))
        adapter = VipAdapter()
        rv.adapter = adapter
        mDataBinding.tvAgreement.text = span {
            span("开通前请查阅", GrayTextStyle)
            span("《会员服务协议》", AgreementLinkStyle(this@VipActivity))
        }.build()
        // Without LinkMovementMethod, the clickable span that AgreementLinkStyle sets would never
        // receive taps.
        mDataBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance())
        // Color 0 is transparent, so tapping the link leaves no highlight behind.
        mDataBinding.tvAgreement.highlightColor = 0

        // The agreement has to be ticked before paying only when the user manager requires it
        if(UserManager.instance.isAgreementRequired()){
            mDataBinding.tvAgreement.setCheckIcon(R.drawable.selector_denied)
            // When agreement is not required, no icon or listener is set and agreed stays false.
            mDataBinding.tvAgreement.setOnClickListener {
                agreed = !agreed
                mDataBinding.tvAgreement.setCheckIcon(if (agreed) R.drawable.selector_agree else R.drawable.selector_denied)
            }
        }


        // The Alipay icon starts out selected, but viewModel.isWechatPay is set only by the two
        // layout listeners below.
        mDataBinding.alipayIcon.setImageResource(R.drawable.ic_pay_type_select)


        mDataBinding.wechatLayout.setOnClickListener {
            mDataBinding.wechatIcon.setImageResource(R.drawable.ic_pay_type_select)
            mDataBinding.alipayIcon.setImageResource(R.drawable.ic_pay_type_default)
            viewModel.isWechatPay = true
        }

        mDataBinding.alipayLayout.setOnClickListener {
            mDataBinding.wechatIcon.setImageResource(R.drawable.ic_pay_type_default)
            mDataBinding.alipayIcon.setImageResource(R.drawable.ic_pay_type_select)
            viewModel.isWechatPay = false
        }

        mDataBinding.tvPay.setSafeClickListener {

            // The agreement check runs before the login check, so it also blocks the login path.
            if(UserManager.instance.isAgreementRequired() && !agreed){
                ToastUtils.showShort("请先勾选同意相关协议")
                return@setSafeClickListener
            }

            if(UserInfo.isLogin()){
                // Only a VIP who is also a forever member is stopped here; other VIPs can renew.
                if (UserInfo.isVip() && UserInfo.isForever()) {
                    ToastUtils.showShort("您已经是永久会员")
                    return@setSafeClickListener
                }

                // The picked method pays: WeChat when isWechatPay is true, otherwise Alipay.
                if(viewModel.isWechatPay){
                    viewModel.buyVipWechat(viewModel.selectedCombo, false)
                }else{
                    viewModel.buyVipAli(this, viewModel.selectedCombo, false)
                }
            }else{
                // The purchase continues in onPaySuccessEvent once WeChat auth returns.
                resetAndLogin()
            }

        }

        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            adapter?.selectPosition = position
            adapter?.notifyDataSetChanged()
            val item = quickAdapter.getItem(position) as VipComboModel
            // The view model keeps the combo that the pay button buys, and bindComboModel fills
            // the header texts from the same item.
            viewModel.selectCombo(item)
            bindComboModel(item)
        }

        viewModel.getVipList()
    }

    

    private fun bindComboModel(model: VipComboModel) {
        with(mDataBinding) {
            descText.text = model.desc
            // Three labels: a logged-in VIP gets a renew label, a logged-in non-VIP an open label,
            // and a logged-out user a WeChat-login-and-open label.
            tvPay.text =
                if (UserInfo.isLogin()) "立即${if (UserInfo.isVip()) "续费" else "开通"}"
                else "微信登录并开通"
            priceText.text = "￥${model.price}"
            vipNameText.text = model.title
        }
    }

    private fun onPayFailed() {
        // Posted to the pay button's queue, so the hint runs later on the main thread.
        mDataBinding.tvPay.post { showPayFailedHint {} }
    }

    private fun onLoginFailed() {
        mDataBinding.tvPay.post { finish() }
    }

    override fun initDataObserver() {
        
        viewModel.vipList.observe(this) { list ->
            adapter?.setList(list)
            // Binds the adapter's selected index, or index 0 only when adapter is null; an empty
            // list leaves the header unchanged.
            if (list.isNotEmpty()) bindComboModel(list[adapter?.selectPosition ?: 0])
        }
        // Each WeChat order the view model emits goes straight to WechatPayLauncher.
        viewModel.wechatPay.observe(this) { WechatPayLauncher.sendWechatPay(it) }
        
        viewModel.autoSelectData.observe(this) { selected ->
            if (selected) {
                viewModel.selectedCombo?.let { bindComboModel(it) }
            }
        }
        
        // For Alipay, true shows the wait toast and closes the screen, while false keeps the
        // screen open and shows the failure hint.
        viewModel.payResult.observe(this) { success ->
            if (success) {
                AppLogger.log("zfj","支付宝支付成功")
                ToastUtils.showLong("请稍后，将会在5-10s内更新会员信息")
                this.finish()
            } else {
                AppLogger.log("zfj","支付宝支付失败或者取消支付")
                onPayFailed()
            }
        }
    }


    


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: WeChatAuthEvent) {
        when (event.type) {
            1 -> {
                // An empty code counts as a failed login, and onLoginFailed closes the screen.
                if (event.code.isNotEmpty()) {
                    AppLogger.log("zfj","微信登录成功")
                    if (selectedCombo != null) {
                        // With a local combo, the call also requests payment (isNeedPay true);
                        // otherwise it logs in with the view model's combo and pay method and does
                        // not pay.
                        viewModel.loginAnyBuyVip(
                            event.code, this,
                            vipComboModel = selectedCombo,
                            isWechat = autoRenew,
                            isNeedPay = true
                        )
                    } else {
                        viewModel.loginAnyBuyVip(
                            event.code, this,
                            vipComboModel = viewModel.selectedCombo,
                            isWechat = viewModel.isWechatPay,
                            isNeedPay = false
                        )
                    }
                } else {
                    AppLogger.log("zfj","微信登录失败")
                    onLoginFailed()
                }
            }
            // errCode 0 is treated as success: user info is refreshed, PayFinishEvent tells other
            // subscribers, and the screen closes. Any other errCode shows the failure hint, and
            // any other event type is ignored.
            3 -> if (event.errCode == 0) {
                AppLogger.log("zfj","微信支付成功")
                UserInfo.refreshUserInfo()
                ToastUtils.showLong("请稍后，将会在5-10s内更新会员信息")
                EventBus.getDefault().post(PayFinishEvent())
                finish()
            } else {
                AppLogger.log("zfj","微信支付失败或者取消支付")
                onPayFailed()
            }
            else -> {}
        }
    }

    /**
     * Every ZFBResultEvent is handled as a success, and its contents are never read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZFBResultEvent) {
        ToastUtils.showLong("请稍后，将会在5-10s内更新会员信息")
        UserInfo.refreshUserInfo()
        finish()
    }


    override fun regEvent(): Boolean {
        return true
    }
}
