/*
 * Abstract holder for an included title binding and two ShapeTextView references, each assigned
 * once in the protected constructor after the root and observed-field count reach ViewDataBinding.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonTitleBinding commonTitle;

  @NonNull
  public final ShapeTextView loginOut;

  @NonNull
  public final ShapeTextView unregister;

  /**
   * The argument order must match the concrete subclass's casts: title first, then loginOut, then
   * unregister.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonTitleBinding commonTitle, ShapeTextView loginOut, ShapeTextView unregister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.loginOut = loginOut;
    this.unregister = unregister;
  }
}
