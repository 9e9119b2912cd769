/*
 * Abstract view binding exposing an ImageView, a LinearLayout and a TextView as final fields, plus
 * a static inflate that builds it from R.layout.dialog_add_success. inflate creates the views
 * without a parent and returns the binding; the caller must attach binding.getRoot() wherever it
 * should appear.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public abstract class DialogAddSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llPositive;

  @NonNull
  public final TextView negativeText;

  protected DialogAddSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, LinearLayout llPositive, TextView negativeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.llPositive = llPositive;
    this.negativeText = negativeText;
  }

  @NonNull
  public static DialogAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root's layout_* attributes are not applied
    // and nothing is attached; the default binding component is used.
    return ViewDataBinding.<DialogAddSuccessBinding>inflateInternal(inflater, R.layout.dialog_add_success,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}
