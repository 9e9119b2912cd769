/*
 * Exposes three views of a layout, ivBack, tvTitle and vStatusBar, as final fields that a subclass
 * sets once through the constructor. ivBack is typed as a TextView, not an ImageView.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeCommonTitleWhiteBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStatusBar;

  protected IncludeCommonTitleWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivBack, TextView tvTitle, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.vStatusBar = vStatusBar;
  }
}
