package com.jallenia.base.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.ad.SQAdBridge
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.listener.FeedAdListener
import com.tools.countdown.weight.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's screens: makes the view model named by the VM type argument and the data binding
 * of getLayoutId(), then runs initView, initDataObserver and loadData in that order. Coroutines
 * launched on the activity are cancelled with it; regEvent() = true subscribes it to EventBus while
 * it lives. The ad helpers request their ads through [SQAdBridge] while ads may show; each ends
 * through the callback its caller passed, also when no ad fills.
 */
@SuppressLint("Registered")
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope {

    /**
     * Both are set in onCreate before initView; reading either earlier throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var viewModel: VM
    protected lateinit var mDataBinding: DB

    /**
     * Launches run on the main thread; onDestroy cancels the whole scope.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Messages go to handleMessage on the main looper; a subclass returns true for one it consumes.
     */
    protected val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) { handleMessage(it) } }

    private var loadingDialog: LoadingDialog? = null
    private var isAdActivity = false
    /**
     * Lazy, so the bridge is made on the first ad call, once the activity exists.
     */
    private val adBridge by lazy { SQAdBridge(this) }

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    protected abstract fun initDataObserver()

    protected open fun getStatusBarView(): View? = null
    /**
     * This overrides Activity.isImmersive; onCreate reads it to choose the transparent status bar.
     */
    override fun isImmersive(): Boolean = true
    protected open fun setupToolbar() {}
    protected open fun loadData() {}
    open fun regEvent(): Boolean = false
    protected open fun handleMessage(msg: Message): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding comes first, because getStatusBarView and initView may read its views.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // With this set, LiveData bound in the layout updates while the activity is active.
        mDataBinding.lifecycleOwner = this
        if (isImmersive()) {
            // Content runs under a transparent status bar; the screen's status bar view takes its height.
            val bar = ImmersionBar.with(this).transparentStatusBar()
            getStatusBarView()?.let { bar.statusBarView(it) }
            bar.init()
        }
        // A subclass must name a concrete view model type. With none, the null result fails this
        // cast with a NullPointerException.
        @Suppress("UNCHECKED_CAST")
        val vmClass = typeArgumentOf(javaClass, BaseActivity::class.java) {
            BaseViewModel::class.java.isAssignableFrom(it)
        } as Class<VM>
        // Scoped to this activity, so the same view model survives a configuration change.
        viewModel = ViewModelProvider(this)[vmClass]
        // Observers are attached before loadData, so a result that arrives at once is not missed.
        setupToolbar()
        initView()
        initDataObserver()
        loadData()
        // Registration comes after setup, so no event arrives before the views exist. EventBus
        // throws on a second register, and on a subscriber without @Subscribe methods.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // The dialog is dismissed before the window goes, so it does not leak.
        loadingDialog?.dismiss()
        // This cancels every coroutine launched on the activity.
        cancel()
        // No queued message reaches handleMessage after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun showToast(msg: String) {
        ToastUtils.showShort(msg)
    }

    /**
     * Shows the loading dialog while an interstitial is asked for; it closes, and onDismiss runs,
     * once the interstitial has closed or none could be shown.
     */
    fun showLoading(onDismiss: () -> Unit = {}) {
        // A finishing activity gets no dialog and no interstitial, and onDismiss is then never
        // called.
        if (isFinishing) return
        // One dialog is reused for the life of the activity.
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.show()
        interactTpAd {
            dismissLoading()
            onDismiss()
        }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Tells the user the payment did not go through, then runs onShown.
     */
    fun showPayFailedHint(onShown: () -> Unit) {
        showToast("支付失败")
        onShown()
    }

    fun setIsAdActivity(isAdActivity: Boolean) {
        this.isAdActivity = isAdActivity
    }

    /**
     * Keeps a title bar view clear of the transparent status bar and sets the screen title.
     */
    fun setDefaultToolbar(toolbar: View, title: String) {
        ImmersionBar.with(this).titleBar(toolbar).init()
        setTitle(title)
    }

    /**
     * Rounds to the nearest pixel. For example, 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25,
     * which becomes 14.
     */
    fun dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * The ad choice of the live view's insufficient-time dialog: [onBind] (the viewing-time reward)
     * runs only for a watched reward video.
     */
    fun performAction(onBind: () -> Unit) {
        showRewardVideo(onBind)
    }

    // ---- ads: as in SplashBaseActivity, only while SQAdManager.adAllowed() ----

    fun showAd(container: View, from: String) = loadFeedAd(container as? ViewGroup, from, true, EmptyFeedAdListener())

    /** A reward video: [onComplete] runs once it is watched to its reward, [onFailed] otherwise. */
    fun showAdWithCallback(onComplete: () -> Unit, onFailed: () -> Unit) {
        // When ads are off, onFailed runs at once, before this returns.
        if (SQAdManager.adAllowed()) adBridge.startRewardVideo(this, onComplete, onFailed) else onFailed()
    }

    /** The splash ad in [container]; [onFinish] runs when it closes or none could be shown. */
    fun loadContainerAd(container: ViewGroup, onFinish: () -> Unit) {
        if (SQAdManager.adAllowed()) adBridge.startColdLaunchSplash(this, container, {}, onFinish) else onFinish()
    }

    fun showFeedAd(container: ViewGroup, from: String) = loadFeedAd(container, from, true, EmptyFeedAdListener())

    fun loadFeedAd(container: ViewGroup?, from: String, preload: Boolean, listener: FeedAdListener) {
        // When ads are off, only onAdLoadedFail runs; no render callback follows.
        if (SQAdManager.adAllowed()) adBridge.startFeed(this, container, listener, preload) else listener.onAdLoadedFail()
    }

    fun requestFeedAd(container: ViewGroup, from: String, listener: FeedAdListener) =
        loadFeedAd(container, from, true, listener)

    /** An interstitial; [onFinish] runs when it closes or none could be shown. */
    fun interactTpAd(onFinish: () -> Unit) {
        if (SQAdManager.adAllowed()) adBridge.startInterstitial(this, onFinish) else onFinish()
    }

    /**
     * onReward runs only for a watched video, so with no fill it never runs.
     */
    fun showRewardVideo(onReward: () -> Unit) = showAdWithCallback(onReward) {}

    /**
     * The reward path of the insufficient-time dialog: the reward comes only through a watched video.
     */
    fun showLoginGuard(onReward: () -> Unit) {
        showRewardVideo(onReward)
    }

    fun loadAd(container: ViewGroup, from: String) = showFeedAd(container, from)
}
