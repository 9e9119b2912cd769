/*
 * Shows an ad screen on a warm launch. The container ad is requested once into the splash layout,
 * and its callback finishes the activity, while the progress bar loops every 10 seconds. Back
 * presses are ignored, so the screen closes when that callback calls finish().
 */
package com.tools.countdown.ui.main.activity

import android.animation.ObjectAnimator
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel
import com.monitor.lookphone.R
import com.tools.countdown.databinding.ActivitySplashBinding
import unnamed.LogUtil

class FrontActivity : BaseActivity<BaseViewModel<*>, ActivitySplashBinding>() {
    private var progressAnimator: ObjectAnimator? = null
    private var viewInitialized = false

    override fun getLayoutId() = R.layout.activity_splash

    override fun initView() {
        LogUtil.d("热开屏---------")
        // The flag keeps a repeated initView call from requesting a second ad, while the progress
        // animator is still rebuilt on each call.
        if (!viewInitialized) {
            viewInitialized = true
            loadContainerAd(mDataBinding.splashAdContainer) { finish() }
        }

        // 启动 ProgressBar 的循环动画，每 10 秒完成一次
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }

        progressAnimator = ObjectAnimator.ofInt(mDataBinding.progressBar, "progress", 0, 100).apply {
            duration = 10000  // 10 秒
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }


    override fun initDataObserver() {
    }

    /**
     * 不能返回
     */
    override fun onBackPressed() {
        // 直接拦截返回事件，不调用 super
    }
    /**
     * The animator is cancelled before super so that it no longer drives the progress bar of a
     * view being torn down.
     */
    override fun onDestroy() {
        // 停止动画
        if (progressAnimator?.isRunning == true) {
            progressAnimator?.cancel()
        }
        super.onDestroy()
    }

}
