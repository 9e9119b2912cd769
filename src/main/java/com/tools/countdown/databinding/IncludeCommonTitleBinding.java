/*
 * Exposes three views of a layout, backButton, titleText and vStatusBar, as final fields that a
 * subclass sets once through the constructor. backButton is typed as a TextView.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeCommonTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View vStatusBar;

  protected IncludeCommonTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView titleText, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.vStatusBar = vStatusBar;
  }
}
