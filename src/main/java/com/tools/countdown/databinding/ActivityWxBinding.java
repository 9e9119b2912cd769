/*
 * Declares the binding for a layout whose only exposed view is a single TextView, set once by the
 * subclass.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected ActivityWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }
}
