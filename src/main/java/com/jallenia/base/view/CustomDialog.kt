package com.jallenia.base.view

import android.app.Activity
import android.app.Dialog
import com.monitor.lookphone.R

/**
 * A dialog over the given activity in the app's dialog style; callers set the content view.
 */
open class CustomDialog(activity: Activity) : Dialog(activity, R.style.NewADDialogStyle)
