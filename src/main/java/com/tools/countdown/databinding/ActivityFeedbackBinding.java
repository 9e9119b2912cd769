/*
 * Holds final references to two EditText fields, two TextViews and an included toolbar binding,
 * each assigned once by the constructor from the subclass's mapped views.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText et;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final IncludeCommonTitleBinding toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText wechatEdit;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText et, TextView limitText, IncludeCommonTitleBinding toolbar, TextView tvSubmit,
      EditText wechatEdit) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks. The
    // implementation passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.limitText = limitText;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.wechatEdit = wechatEdit;
  }
}
