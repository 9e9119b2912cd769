/*
 * Abstract activity base that ties BaseActivity to a BaseTRTCViewModel and a binding; adds
 * nothing.
 */
package com.tools.countdown.ui.base

import androidx.databinding.ViewDataBinding
import com.jallenia.base.base.BaseActivity

/**
 * Activity基类
 */
abstract class BaseTRTCActivity<VM : BaseTRTCViewModel, DB : ViewDataBinding> :
    BaseActivity<VM, DB>() {


    companion object {

    }
}
