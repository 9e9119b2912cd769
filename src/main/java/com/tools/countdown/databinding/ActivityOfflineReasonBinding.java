/*
 * Abstract view binding whose only exposed member is the binding of an included title layout,
 * stored as toolbar and supplied by the subclass constructor.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOfflineReasonBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonTitleWhiteBinding toolbar;

  protected ActivityOfflineReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonTitleWhiteBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }
}
