/*
 * Cold-launch entry screen. It initialises the ad SDK with the stored agreement flag and an
 * AdConfig naming this class and FrontActivity, and it loops a 5-second progress bar. The SDK then
 * calls back through the listener methods. showYinSi shows the privacy dialog, whose accept path
 * records consent and hands it to AdInit. adInitCallBack stores the business id and starts the
 * user manager. coldLaunchSplashAfterToMain shows the splash ad, and when the ad calls back the
 * user goes once to MainActivity, after a tourist login if not logged in.
 */
package com.tools.countdown.ui.main.activity

import android.animation.ObjectAnimator
import android.content.Intent
import com.allen.library.shape.ShapeFrameLayout
import com.jallenia.ad.config.AdConfig
import com.jallenia.ad.startover.AdInit
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.base.base.SplashBaseActivity
import com.jallenia.base.manager.AppInfo
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivitySplashBinding
import com.tools.countdown.ui.main.viewmodel.SplashViewModel
import unnamed.NetworkUtil
import unnamed.PrivacyDialog
import unnamed.SpUtil
import unnamed.UserInfo
import unnamed.UserManager

class SplashActivity : SplashBaseActivity<SplashViewModel, ActivitySplashBinding>(),
    AdInitListener {

    private var navigated = false
    private var progressAnimator: ObjectAnimator? = null

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView() {
        // If the task already holds other activities and this instance came from a launcher MAIN
        // intent, finishing returns the user to the running task. The return skips the SDK setup
        // and the animation.
        if(!isTaskRoot && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action == Intent.ACTION_MAIN){
            finish()
            return
        }
        //app自定义给adsdk的初始化
        AdInit.initAdForSplash(
            application,
            SpUtil.get("is_accept_agreement", false) as Boolean,
            AdConfig(
                AppInfo.channel,
                AppInfo.realChannel.value,
                AppInfo.version,
                UserIdProvider(),
                errorActivity = FrontActivity::class.java,
                splashActivity = SplashActivity::class.java,
            )
            ,this
        )
        
        // 启动进度条动画
        startProgressAnimation()
    }
    
    /**
     * 更新网络提示文本
     */
    private fun updateNetworkHint() {
        // Connectivity is checked only when startProgressAnimation runs, so the text does not
        // follow later network changes.
        if (!NetworkUtil.isNetworkConnected(this)) {
            mDataBinding.loadingText.text = "请检查网络连接！！"
        } else {
            mDataBinding.loadingText.text = "正在加载中..."
        }
    }

    private fun loadSplashAd() {
        showSplashAd(mDataBinding.splashAdContainer) {
            // 只跳转一次
            if (!navigated) {
                navigated = true
                checkAndNavigate()
            }
        }
    }
    
    /**
     * 启动进度条动画和加载提示
     * 进度条循环播放，每5秒完成一次
     */
    private fun startProgressAnimation() {
        updateNetworkHint()
        
        // 停止之前的动画
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }

        // 创建进度条动画
        // 使用 ObjectAnimator 控制进度条值从0到100
        // repeatCount = INFINITE 表示循环播放
        progressAnimator = ObjectAnimator.ofInt(
            mDataBinding.progressBar,
            "progress",
            0,
            100
        ).apply {
            duration = 5000      // 每5秒完成一次
            repeatCount = ObjectAnimator.INFINITE  // 无限循环
            start()
        }
    }

    /**
     * The navigated flag in loadSplashAd ensures that this runs at most once per activity
     * instance.
     */
    private fun checkAndNavigate() {
        // A user who is not logged in reaches the main screen only after mViewModel.touristLogin calls
        // back, so a login that never calls back leaves the user on the splash.
        if (UserInfo.isLoggedIn()) {
            navigateToMain()
        } else {
            mViewModel.touristLogin {
                navigateToMain()
            }
        }
    }
    
    private fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun adInitCallBack() {
        // The value of AdInit.businessId is saved under this key before the user manager is
        // initialised.
        SpUtil.put("xxx:agree", AdInit.businessId)
        UserManager.getInstance().initialize()
    }
    
    override fun updateChannel(channel: String) {
        AppInfo.updateChannel(channel)
    }

    override fun initDataObserver() {
    }

    override fun showYinSi() {
        // Only channel "003" with AdInit.isBlackAd() gets the layout whose box must be ticked before
        // agreeing.
        val strictAgreement = AppInfo.channel == "003" && AdInit.isBlackAd()
        
        // The first lambda loads a feed ad tagged "splash" into the ad slot the dialog provides.
        // The second lambda runs on acceptance. It saves the flag that initView reads on later
        // launches, then tells AdInit, then records the current time in milliseconds under
        // USER_DATE_KEY.
        PrivacyDialog.showPrivacyDialog(this, strictAgreement, { adView: ShapeFrameLayout ->
            loadFeedAd(adView, "splash")
        }, {
            SpUtil.put("is_accept_agreement", true)
            AdInit.acceptedAgreementForSplash(application, this)
            SpUtil.put("USER_DATE_KEY", System.currentTimeMillis())
        })
    }

    override fun onDestroy() {
        // 停止进度条动画
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }
        // The SDK's splash cleanup runs before super.onDestroy(), alongside the animator cancel.
        AdInit.onDestroyForSplash()
        super.onDestroy()
    }

    override fun uMengInitCallBack() {
    }

    /**
     * Navigation to the main screen starts only here, through the splash ad's completion callback,
     * not from initView.
     */
    override fun coldLaunchSplashAfterToMain() {
        loadSplashAd()
    }
}
