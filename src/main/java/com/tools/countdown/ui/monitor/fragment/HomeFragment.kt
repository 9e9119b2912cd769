/*
 * Hosts the monitor screen: initView configures the one-click login page, styles the status bar
 * and puts MonitorFragment into the view_pager container. The login page takes its look from an
 * AuthUIConfig plus a hand-built view whose WeChat image starts a WeChat auth request, while the
 * fallback opens SmsLoginActivity. After that the fragment reacts to two EventBus events on the
 * main thread. A WeChat auth result of type 1 is passed to the view model to bind WeChat, and
 * ChangeCameraEvent swaps between the cached MonitorFragment and CameraFragment.
 */
package com.tools.countdown.ui.monitor.fragment

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment

import com.jallenia.base.base.BaseLazyFragment
import com.gyf.immersionbar.ImmersionBar
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.monitor.lookphone.R
import com.tools.countdown.databinding.FragmentHomeBinding
import com.tools.countdown.event.ChangeCameraEvent
import com.tools.countdown.event.WeChatAuthEvent
import com.tools.countdown.ui.login.activity.SmsLoginActivity
import com.tools.countdown.ui.monitor.viewmodel.HomeViewModel

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.DensityUtil
import unnamed.OneKeyLogin
import unnamed.UserManager
import unnamed.WechatHelper

class HomeFragment : BaseLazyFragment<HomeViewModel, FragmentHomeBinding>() {

    private var monitorFragment: MonitorFragment? = null

    private var cameraFragment: CameraFragment? = null

    override fun initView() {
        val binding = mDataBinding
        setupOneClickLogin()

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .statusBarView(binding.toolbar)
            .init()

        // commitNowAllowingStateLoss runs the replace synchronously, so the child is attached
        // before initView returns, and it does not throw if state was already saved.
        childFragmentManager.beginTransaction().replace(com.jallenia.ad.R.id.view_pager, createMonitorFragment())
            .commitNowAllowingStateLoss()
    }

    private fun setupOneClickLogin() {
        // Passes the stored auth secret and three callbacks: a successful one-click result goes to
        // the view model, the WeChat option runs WechatLoginAction, and the fallback opens SMS
        // login.
        OneKeyLogin.initAuth(
            requireContext(),
            UserManager.userModel.authSecret,
            { viewModel.doOneClickLogin(it) },
            WechatLoginAction,
            { startActivity(Intent(requireContext(), SmsLoginActivity::class.java)) }
        )
        // The image settings take drawable resource names as strings, not resource ids.
        val authUIConfig: AuthUIConfig = AuthUIConfig.Builder()
            .setAppPrivacyOne(
                "\u300a\u7528\u6237\u4f7f\u7528\u534f\u8bae\u300b",
                UserManager.userModel.userAgreementUrl
            ) // 添加a协议的名称与页面
            .setAppPrivacyTwo(
                "\u300a\u9690\u79c1\u653f\u7b56\u300b",
                UserManager.userModel.privacyPolicyUrl
            ) // 添加b协议的名称与页面
            .setAppPrivacyColor(
                Color.parseColor("#FF666666"),
                Color.parseColor("#FF0B57EB")
            ) // 设置隐私条款名称颜色(基色,
            // 协议颜色)
            .setUncheckedImgPath("selector_denied") // 未选中的样式
            .setCheckedImgPath("selector_agreen") // 选中的样式
            .setNavHidden(true)
            .setNavReturnImgPath("ic_login_back") // 导航返回图标
            .setNavReturnHidden(false)
            .setWebNavReturnImgPath("icon_back") // webview协议页 导航返回图标
            .setLogoHidden(false)
            .setLogoImgPath("icon_app_logo")
            .setLogoWidth(100)
            .setLogoHeight(100)
            .setSloganHidden(true)
            .setSwitchAccHidden(false) // 设置切换账号按钮是否隐藏
            .setSwitchOffsetY(410)
            .setPrivacyState(false)  //设置是否默认勾选隐私协议
            .setCheckboxHidden(false) // 设置是否隐藏隐私协议的选择框
            .setCheckBoxHeight(15)
            .setCheckBoxWidth(15)
            .setLogBtnWidth(260) // 登录按钮宽度
            .setLogBtnHeight(46) // 登录按钮高度
            .setLogBtnOffsetY(336) // 登录按钮Y偏移量
            .setLightColor(true)
            .setLogBtnText("本机号码一键登录") // 设置登录按钮文字
            .setLogBtnBackgroundPath("ic_login_btn") // 设置登录按钮背景
            .setSwitchAccText("其他手机号登录")
            .setStatusBarColor(
                0
            ) // 设置状态栏颜色 0 为透明
            .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) // 设置ui样式
            .setWebNavTextSize(20) // 设置webview界面导航栏标题大小
            .setNumberSize(28) // 设置号码栏字体大小
            .setNumberColor(Color.parseColor("#FF333333")) // 号码栏颜色
            .setNumFieldOffsetY(240)
            .setVendorPrivacyPrefix("\u300A") //运营商协议名称前缀
            .setVendorPrivacySuffix("\u300B") //运营商协议名称后缀
            .setPageBackgroundPath("bg_login")
            .create()

        OneKeyLogin.setAuthUIConfig(authUIConfig)
        addOtherLoginButton()
    }


    private fun addOtherLoginButton() {
        // Builds a full-screen overlay whose vertical column sits bottom-centre, 113dp above the
        // bottom edge, and holds a text label above the WeChat image.
        val rootFrame = FrameLayout(requireContext())
        // 第二部分：线性布局
        val loginLayout = LinearLayout(requireContext())

        val loginOther = TextView(requireContext()).apply {
            text = "其他登录方式"
            setTextColor(Color.parseColor("#666666"))

            // 设置左右drawable
            val drawableLeft =
                ResourcesCompat.getDrawable(resources, R.drawable.shape_login_other_left, null)?.apply {
                    // setCompoundDrawables draws nothing for a drawable without bounds, so each
                    // drawable is sized to its minimum width and height first.
                    setBounds(0, 0, minimumWidth, minimumHeight)
                }

            val drawableRight =
                ResourcesCompat.getDrawable(resources, R.drawable.shape_login_other_right, null)
                    ?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }

            setCompoundDrawables(drawableLeft, null, drawableRight, null)
            // This padding is in raw pixels, unlike the dp-converted values used below.
            compoundDrawablePadding = 6
        }

        val imageView = ImageView(requireContext()).apply {
            setPadding(0, DensityUtil.dp2px(8), 0, 0)
            setImageResource(R.drawable.ic_login_wx)
        }

        loginLayout.apply {
            addView(loginOther)
            addView(imageView)
        }
        rootFrame.addView(loginLayout)

        loginLayout.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        loginLayout.setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
        loginLayout.orientation = LinearLayout.VERTICAL

        // The cast holds because FrameLayout.LayoutParams extends MarginLayoutParams and was set
        // just above; assigning it back makes the new margin take effect.
        val layoutParams = loginLayout.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = DensityUtil.dp2px(113)
        loginLayout.layoutParams = layoutParams

        rootFrame.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )

        val loginViewConfig = AuthRegisterViewConfig.Builder()
            .setView(rootFrame).setRootViewId(0)
            .build()
        // The image view is the tap target for WeChat login and calls LoginViewAction.
        OneKeyLogin.bindWxLoginView(
            authRegisterViewConfig = loginViewConfig,
            wxLoginView = imageView,
            onWxLogin = LoginViewAction
        )
    }

    /**
     * Both actions start a WeChat login.
     */
    private object WechatLoginAction : Function0<Unit> {
        override fun invoke() {
            WechatHelper().sendAuthRequest("login")
        }
    }

    /**
     * Declared as an object, this action captures no reference to the fragment.
     */
    private object LoginViewAction : Function0<Unit> {
        override fun invoke() {
            WechatHelper().sendAuthRequest("login")
        }
    }


    override fun lazyLoadData() {
    }

    override fun initDataObserver() {

    }

    override fun getLayoutId(): Int = R.layout.fragment_home

    private fun createMonitorFragment(): Fragment {
        // The instance is created once and reused, so switching back puts the same MonitorFragment
        // object into the container rather than a new one; the !! cannot fail after this
        // assignment.
        monitorFragment = monitorFragment ?: MonitorFragment()
        return monitorFragment!!
    }

    private fun createCameraFragment(): Fragment {
        // Created on the first switch to the camera page and reused after that.
        cameraFragment = cameraFragment ?: CameraFragment()
        return cameraFragment!!
    }

    override fun regEvent(): Boolean {
        // Returning true asks the base fragment to register for events, which the two @Subscribe
        // handlers need.
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatAuthEvent) {
        // Any other type, or an empty code, is ignored.
        if (event.code.isNotEmpty() && event.type == 1) {
            viewModel.doBindWechat(event.code)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeCameraEvent(event: ChangeCameraEvent) {
        // Both directions use the same scale animations; unlike initView, this uses commit, so the
        // swap runs asynchronously on the main thread.
        if (event.toCameraPage) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.animator_scale_in, R.anim.animator_scale_out
                )
                .replace(com.jallenia.ad.R.id.view_pager, createCameraFragment())
                .commit()
        } else {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.animator_scale_in, R.anim.animator_scale_out
                )
                .replace(com.jallenia.ad.R.id.view_pager, createMonitorFragment())
                .commit()
        }
    }

}
