/*
 * Base activity for splash screens, binding a layout and a ViewModel and then calling the subclass
 * hooks in a fixed order. onCreate sets the status bar, binds the layout and creates the ViewModel
 * before calling init, initDataObserver and loadData. It can register with EventBus afterwards. A
 * main-thread handler and a MainScope are shared with subclasses, and onDestroy tears both down.
 * Feed and splash ads are shown only when the user settings and SQAdManager allow them. Every
 * start goes through a check that drops the same activity if it is launched twice within 500 ms.
 */
package com.jallenia.base.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import unnamed.SessionTags
import unnamed.UserManager
import unnamed.ViewModelClasses
import kotlin.coroutines.CoroutineContext

@SuppressLint("Registered")
abstract class SplashBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope {

    protected lateinit var mViewModel: VM
    protected lateinit var mDataBinding: DB

    //页面销毁时取消
    private val coroutineScope = MainScope()
    /**
     * Coroutines launched from subclasses run on the main thread, and cancel() in onDestroy stops
     * them with the page.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    protected abstract fun initDataObserver()

    private var sessionTag = SessionTags.instance.create()
    private val logTag = "tag"

    /**
     * Hold the last activity started and its SystemClock.uptimeMillis() time, which
     * startActivitySelfCheck compares against.
     */
    private var lastStartTime = 0L
    private var lastActivityName: String? = null

    /**
     * 为 true 时在 onResume 中回调 [onAdResume]
     */
    private var resumeAdPending = false

    private val adBridge by lazy { SQAdBridge(this) }

    /**
     * Messages posted here on the main looper go to handleMessage; onDestroy clears whatever is
     * still queued.
     */
    private val mainHandler by lazy {
        Handler(
            Looper.getMainLooper(),
            Handler.Callback { handleMessage(it) })
    }
    /**
     * Return true when the message is consumed; the default false leaves it to the Handler's own
     * handling.
     */
    protected open fun handleMessage(msg: Message): Boolean = false
    protected val mHandler: Handler
        get() = mainHandler

    // 字体放大时缩放倍数固定为1
    override fun getResources(): Resources {
        val res = super.getResources()
        val configuration: Configuration = res.configuration
        // Only enlarged text is reset: a scale of 1.3 gives 0.3 and is set back to 1.0, while 0.85
        // gives a negative value and is kept.
        if ((configuration.fontScale - 1.0f) > 0.00001) {
            configuration.fontScale = 1.0f
            res.updateConfiguration(configuration, res.displayMetrics)
        }
        return res
    }

    /**
     * 加载信息流广告
     */
    fun loadFeedAd(
        adContainer: ViewGroup?,
        from: String,
        preload: Boolean = true,
        listener: FeedAdListener? = null
    ) {
        // Settings that disable ads stop everything; VIP users and only-splash mode skip the feed,
        // and a null listener becomes an EmptyFeedAdListener.
        if (!UserManager.settings.isAdEnabled()) return
        if (!UserManager.settings.isVip() && !SQAdManager.isOnlySplashAd()) {
            adBridge.startFeed(this, adContainer, listener ?: EmptyFeedAdListener(), preload = preload)
        }
    }

    /**
     * 显示开屏广告
     */
    fun showSplashAd(
        adContainer: ViewGroup,
        onShow: () -> Unit = {},
        function: (() -> Unit)?
    ) {
        // When ads are not allowed, the continuation runs at once so the splash flow still moves
        // on; a null one does nothing.
        if (SQAdManager.adAllowed()) {
            adBridge.startColdLaunchSplash(this, adContainer, onShow, function)
        } else {
            function?.invoke()
        }
    }

    protected open fun initVar() {

    }

    protected open fun init() {
        initVar()
        initView()
    }

    protected open fun loadData() {

    }

    open fun onAdResume() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //单独判断不同包名
        if (packageName == "com.cstoolswallpaper.perfect") {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init()
        } else {
            ImmersionBar.with(this)
                .transparentStatusBar()
                .init()
        }
        // The layout is bound before init runs, so initView can use mDataBinding; the lifecycle
        // owner lets LiveData bindings refresh.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        //使用activity作用域创建viewModel
        mViewModel = ViewModelProvider(this)[ViewModelClasses.of(this)]

        init()
        initDataObserver()
        loadData()

        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Must give the same answer in onCreate and onDestroy, or a registration can be left behind.
     */
    open fun regEvent() = false

    override fun onDestroy() {
        if (regEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        //取消页面的协程作用域
        cancel()
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        // resumeAdPending has to be set before onAdResume runs.
        if (resumeAdPending) {
            onAdResume()
        }
    }

    /**
     * Activity.startActivity also ends up here, so plain starts are filtered as well; a rejected
     * start is dropped without notice.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }

    /**
     * 页面重复启动的判定
     * 相同页面在500毫秒内被重复拉启则拦截
     * boolean true 可以被启动
     * false 不允许启动
     */
    protected fun startActivitySelfCheck(intent: Intent): Boolean {
        var result = true
        val activityName: String? = intent.component?.className ?: intent.action
        // Intents with neither a component nor an action are always allowed and are not recorded.
        if (activityName == null) {
            return result
        }
        // Example: a start at 1000 ms followed by the same one at 1400 ms is blocked, because 1000
        // ≥ 900; at 1600 ms it passes. The time is stored even when a start is blocked, so taps
        // every 400 ms stay blocked.
        if ((activityName == lastActivityName) &&
            lastStartTime >= SystemClock.uptimeMillis() - 500
        ) {
            result = false
        }

        lastActivityName = activityName
        lastStartTime = SystemClock.uptimeMillis()

        return result
    }
}
