/*
 * Runs an SMS-code login screen. The send button checks the phone number and asks the view model
 * for a code. When the view model reports success, a one-second countdown starts that relabels the
 * send button. The login and WeChat buttons only act once the agreement text has been tapped into
 * the agreed state. The screen closes on a login or WeChat auth event, which EventBus delivers on
 * the main thread because regEvent returns true.
 */
package com.tools.countdown.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.view.activity.WebViewActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivitySmsLoginBinding
import com.tools.countdown.event.LoginEvent
import com.tools.countdown.event.WeChatAuthEvent
import com.tools.countdown.ui.login.viewmodel.LoginViewModel

import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.UserManager
import unnamed.WechatHelper
import unnamed.link
import unnamed.setClickListener
import unnamed.span
import unnamed.text

class SmsLoginActivity : BaseActivity<LoginViewModel, ActivitySmsLoginBinding>() {

    /**
     * Flipped by each tap on the agreement text, alongside the view's selected state, so the two
     * stay in step only if both start unset.
     */
    private var agreed: Boolean = false
    private var lastSendTime: Long = 0
    /**
     * Holds 60 while idle. Any lower value means a countdown is running, and the send listener
     * checks exactly that.
     */
    private var countdownSeconds: Int = 60
    @SuppressLint("SetTextI18n")
    private fun tickCountdown() {
        // Each call shows the current value and then decrements it. The first call shows "60S" and
        // leaves 59, and later calls show down to "1S", leaving 0. The next call then restores the
        // label and resets both the flag and the counter.
        if (countdownSeconds == 0) {
            mDataBinding.tvSendSms.text = "获取验证码"
            codeCountingDown = false
            countdownSeconds = 60
        } else {
            mDataBinding.tvSendSms.text = "${countdownSeconds}S"
            countdownSeconds--
            mDataBinding.tvSendSms.postDelayed({ tickCountdown() }, 1000)
        }
    }

    /**
     * Set only after a successful send and cleared only by the final countdown tick.
     */
    private var codeCountingDown: Boolean = false

    private fun isValidPhone(phone: String): Boolean {
        if (phone.isEmpty() || phone.length != 11) return false
        // Requires 11 digits with a second digit from 3 to 9 after a leading 1, so a number
        // starting "12" fails.
        val p = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$")
        return p.matcher(phone).matches()
    }


    private fun initListener() {
        mDataBinding.tvSendSms.setClickListener {
            // 限制快速点击：距上次点击不足 500ms 时忽略本次点击，并重新记录点击时间
            val now = System.currentTimeMillis()
            if (now - lastSendTime < 500) {
                lastSendTime = now
                return@setClickListener
            }
            lastSendTime = now

            // 倒计时进行中时不允许再次发送
            if (countdownSeconds < 60) {
                return@setClickListener
            }

            val phone = mDataBinding.etPhone.text.toString()
            if (!isValidPhone(phone)) {
                ToastUtils.showShort("请输入正确的手机号")
            } else {
                // Reached only when countdownSeconds is 60, so this flag is a second guard against
                // resending during a countdown.
                if (!codeCountingDown) {
                    viewModel.sendMsg(mDataBinding.etPhone.text.toString())
                }
            }
        }
    }
    override fun getStatusBarView() = mDataBinding.toolbar.vStatusBar

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_login
    }

    override fun initDataObserver() {
        // A true value starts the countdown with its first tick at 60 and hands focus to the code
        // field. The field is made focusable first so that requestFocus can take effect.
        viewModel.codeSent.observe(this) {
            if (it) {
                ToastUtils.showShort("发送验证码成功")
                tickCountdown()
                codeCountingDown = true
                mDataBinding.etCode.isFocusable = true
                mDataBinding.etCode.isFocusableInTouchMode = true
                mDataBinding.etCode.requestFocus()
            } else {
                ToastUtils.showShort("发送验证码失败")
            }
        }
    }

    override fun initView() {
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        // Builds the agreement sentence with two links. Each link opens WebViewActivity with a
        // "url" extra taken from UserManager.
        mDataBinding.tvAgreement.text = span {
            text("我已同意")
            link("《用户使用协议》") {
                color(Color.parseColor("#FFF26161"))
                onClick {
                    val intent = Intent(this@SmsLoginActivity, WebViewActivity::class.java)
                    intent.putExtra("url", UserManager.instance.agreementUrl)
                    startActivity(intent)
                }
            }
            text("和")
            link("《隐私政策》") {
                color(Color.parseColor("#FFF26161"))
                onClick {
                    val intent = Intent(this@SmsLoginActivity, WebViewActivity::class.java)
                    intent.putExtra("url", UserManager.instance.privacyUrl)
                    startActivity(intent)
                }
            }
        }.build()

        mDataBinding.tvAgreement.setOnClickListener {
            agreed = !agreed
            mDataBinding.tvAgreement.isSelected = mDataBinding.tvAgreement.isSelected.not()
        }
        // Link spans only receive taps with this movement method. The transparent highlight hides
        // the pressed-link background.
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        mDataBinding.btnLogin.setOnClickListener {
            // Checks run in order: agreement, then a non-empty code, then a valid phone. Only when
            // all pass does the view model start the login.
            if (agreed.not()) {
                ToastUtils.showShort("请先勾选同意相关协议")
            } else {
                if (mDataBinding.etCode.text.toString().isEmpty()) {
                    ToastUtils.showShort("请输入验证码")
                    return@setOnClickListener
                }
                if (isValidPhone(mDataBinding.etPhone.text.toString())) {
                    viewModel.doSmsLogin(
                        mDataBinding.etPhone.text.toString(),
                        mDataBinding.etCode.text.toString()
                    )
                } else {
                    ToastUtils.showShort("请输入正确的手机号")
                }
            }
        }

        mDataBinding.btnWeChat.setOnClickListener {
            if (agreed.not()) {
                ToastUtils.showShort("请先勾选同意相关协议")
            } else {
                // The screen does not close here. It waits for the WeChatAuthEvent handled below.
                WechatHelper().sendAuthRequest("login")
            }
        }
        initListener()
    }

    override fun regEvent(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(event:LoginEvent){
        finish()
    }
}
