/*
 * A base activity that inflates a data-binding layout and gets a view model, then runs its setup
 * hooks in a fixed order. onCreate makes the status bar transparent and sets the binding and view
 * model before init, initDataObserver and loadData run. If regEvent opts in, it then registers
 * with EventBus. onDestroy undoes that registration, cancels the coroutine scope and clears
 * pending handler posts. It also resets enlarged font scales and drops repeated starts of the same
 * target.
 */
package com.tools.countdown.ui.base

import android.content.res.Resources
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.jallenia.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

import unnamed.IdGenerator
import org.greenrobot.eventbus.EventBus
import unnamed.ReflectUtil

abstract class AdBaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(),
    CoroutineScope {

    private val scope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val tag = "tag"
    private var canStart = true
    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    protected val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private val noOp by lazy { }

    protected lateinit var mDataBinding: DB
    protected lateinit var viewModel: VM

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initDataObserver()

    override fun getResources(): Resources {
        val res = super.getResources()
        val config = res.configuration

        // 防止系统字体影响
        if (config.fontScale - 1.0f > 0.00001f) {
            config.fontScale = 1.0f
            res.updateConfiguration(config, res.displayMetrics)

        }
        return res
    }

    /**
     * initVar runs before initView, so fields are ready when views are set up.
     */
    protected open fun init() {
        initVar()
        initView()
    }

    protected open fun loadData(){
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).transparentStatusBar().init()
        // The binding and view model are assigned before any hook, so subclasses can use both in
        // init.
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(ReflectUtil.getViewModelClass(this))
        init()
        initDataObserver()
        loadData()

        if (regEvent()) {
            // EventBus throws if a subscriber registers twice, hence the isRegistered check.
            if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        }

    }

    override fun onDestroy() {
        if (regEvent()) {
            if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        }
        // Cancels every coroutine launched in this activity's scope, and removing with null drops
        // all posts still queued on mHandler.
        cancel()
        mHandler.removeCallbacksAndMessages(null)

        super.onDestroy()
    }


    open fun regEvent() = false


    protected open fun initVar() {

    }


    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options)
        }
    }


    /**
     * Key and uptime of the last start attempt, shared by every call to the check below.
     */
    private var lastStartTime: Long = 0
    private var lastIntentTarget: String? = null

    // Rejects a second start of the same target within 500 ms.
    protected fun startActivitySelfCheck(intent: Intent): Boolean {
        var checkResult = true
        // The key is the component class name, or the action otherwise; an intent with neither
        // always passes and leaves the state unchanged.
        val className: String = if (intent.component != null) intent.component!!.className else {
            if (intent.action == null) return checkResult
            intent.action!!
        }
        // Example: start at 1000 ms, the same target again at 1400 is rejected (1000 ≥ 900), then
        // at 1950 it passes (1400 < 1450).
        if (className == lastIntentTarget && lastStartTime >= SystemClock.uptimeMillis() - 500) {
            checkResult = false
        }
        // Updated even on rejection, so rapid repeats keep extending the window.
        lastIntentTarget = className
        lastStartTime = SystemClock.uptimeMillis()
        return checkResult
    }

    private var uniqueId: String = IdGenerator.instance.newId()
}
