/*
 * Abstract view binding exposing only commonTitle, the binding of an included title layout, which
 * the subclass constructor passes in.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTutorialBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonTitleBinding commonTitle;

  protected ActivityTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonTitleBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
  }
}
