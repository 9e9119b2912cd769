/*
 * Exposes the screen-off dialog's cancel text and positive layout as final fields. Its static
 * inflate returns a binding whose root is not yet attached.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public abstract class DialogScreenOffBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout positiveLayout;

  protected DialogScreenOffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, LinearLayout positiveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.positiveLayout = positiveLayout;
  }

  @NonNull
  public static DialogScreenOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false for attach means the caller decides where the root goes.
    return ViewDataBinding.<DialogScreenOffBinding>inflateInternal(inflater, R.layout.dialog_screen_off,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}
