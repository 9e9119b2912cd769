/*
 * An empty fragment that inflates the user layout but binds no views, observers or data, so the
 * layout appears with none of its content filled in.
 */
package com.tools.countdown.ui.mine.fragment

import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.monitor.lookphone.R
import com.tools.countdown.databinding.FragmentUserBinding

class NullFragment : BaseLazyFragment<BaseViewModel<*>, FragmentUserBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_user
    }

    override fun initDataObserver() {
    }

    override fun initView() {

    }

    override fun lazyLoadData() {

    }
}
