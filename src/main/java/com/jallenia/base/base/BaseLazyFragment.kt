package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus

/**
 * Base of the tab pages: makes the view model named by the VM type argument and the data binding of
 * getLayoutId(), runs initView and initDataObserver once the view exists, and lazyLoadData the first
 * time the page is shown. regEvent() = true subscribes the page to EventBus while its view lives.
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    protected lateinit var viewModel: VM
    protected lateinit var mDataBinding: DB

    /**
     * Reset in onDestroyView, so a recreated view loads its data again.
     */
    private var loaded = false

    protected abstract fun getLayoutId(): Int
    protected abstract fun initView()
    protected abstract fun initDataObserver()
    protected open fun lazyLoadData() {}
    open fun regEvent(): Boolean = false

    /**
     * Whether the page is on screen now: resumed (the shown tab) and not hidden.
     */
    @get:JvmName("fragmentVisible")
    val isFragmentVisible: Boolean
        get() = isResumed && !isHidden

    /**
     * The property getter is renamed to fragmentVisible on the JVM, so it does not clash with this
     * function.
     */
    fun isFragmentVisible(): Boolean = isFragmentVisible

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A subclass must name a concrete view model type; with none, this cast throws a
        // NullPointerException.
        @Suppress("UNCHECKED_CAST")
        val vmClass = typeArgumentOf(javaClass, BaseLazyFragment::class.java) {
            BaseViewModel::class.java.isAssignableFrom(it)
        } as Class<VM>
        viewModel = ViewModelProvider(this)[vmClass]
        initView()
        initDataObserver()
        // Registration here is undone in onDestroyView, so the subscription matches the view's
        // lifetime.
        if (regEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first onResume after each view creation.
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        loaded = false
        super.onDestroyView()
    }
}
