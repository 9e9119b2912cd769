/*
 * Abstract view binding exposing seven views as final fields: a FrameLayout, a LinearLayout, an
 * ImageView and four TextViews, one of them ivClose. A static inflate builds it from
 * R.layout.dialog_guide without a parent, so the caller must attach the root. The constructor only
 * stores the references handed in by the subclass after mapping.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public abstract class DialogGuideBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final LinearLayout getLayout;

  @NonNull
  public final TextView goText;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvCountdown;

  /**
   * Parameters follow field order, so the subclass must pass each view from its own mapped slot in
   * this sequence.
   */
  protected DialogGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, LinearLayout getLayout, TextView goText, ImageView ivAd,
      TextView ivClose, TextView nameText, TextView tvCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.getLayout = getLayout;
    this.goText = goText;
    this.ivAd = ivAd;
    this.ivClose = ivClose;
    this.nameText = nameText;
    this.tvCountdown = tvCountdown;
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, so the root is detached and its
    // layout_* attributes are not applied; the default binding component is used.
    return ViewDataBinding.<DialogGuideBinding>inflateInternal(inflater, R.layout.dialog_guide,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}
