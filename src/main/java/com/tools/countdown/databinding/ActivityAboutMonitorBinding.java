/*
 * Holds the view references for a layout whose only exposed child is an included white title bar,
 * and passes the root and observed-field count to ViewDataBinding.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutMonitorBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonTitleWhiteBinding commonTitle;

  protected ActivityAboutMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonTitleWhiteBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
  }
}
