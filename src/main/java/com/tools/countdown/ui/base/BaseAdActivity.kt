/*
 * Flags the activity as an ad screen through setIsAdActivity before BaseActivity's onCreate runs,
 * so the flag is set during that setup.
 */
package com.tools.countdown.ui.base

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel

abstract class BaseAdActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : BaseActivity<VM, DB>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setIsAdActivity(true)
        super.onCreate(savedInstanceState)
    }
}
