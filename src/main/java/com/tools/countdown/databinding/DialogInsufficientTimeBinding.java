/*
 * Exposes the three id-bearing views of the insufficient-time dialog as public final fields, set
 * once by a subclass constructor that has already located them.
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

public abstract class DialogInsufficientTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeImage;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout positiveLayout;

  protected DialogInsufficientTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView closeImage, ImageView ivAd, LinearLayout positiveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.ivAd = ivAd;
    this.positiveLayout = positiveLayout;
  }

  @NonNull
  public static DialogInsufficientTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false returns a root that is in no hierarchy yet; the
    // caller must add it, for example as dialog content.
    return ViewDataBinding.<DialogInsufficientTimeBinding>inflateInternal(inflater, R.layout.dialog_insufficient_time,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}
