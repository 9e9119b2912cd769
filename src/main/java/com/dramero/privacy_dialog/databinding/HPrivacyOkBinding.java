/*
 * Exposes the views of the agreement area in h_privacy_ok as public final fields, filled once by
 * the constructor from the views its Impl subclass maps out of the inflated layout. It keeps no
 * other state.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Binding for R.layout.h_privacy_ok, the agreement area a dialog inflates into its ViewStub.
 */
public abstract class HPrivacyOkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  /**
   * The allow control is a container holding tvButtonText and tvButtonSubText rather than one text
   * view.
   */
  @NonNull
  public final ShapeLinearLayout llAllow;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvButtonSubText;

  @NonNull
  public final AppCompatTextView tvButtonText;

  @NonNull
  public final ShapeTextView tvNotAllow;

  @NonNull
  public final View vSplitH;

  @NonNull
  public final View vSplitV;

  /**
   * Parameters are ordered by field name, so the Impl passes views out of slot order;
   * _localFieldCount is 0 as nothing in the layout is observed.
   */
  protected HPrivacyOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckBox, ShapeLinearLayout llAllow, AppCompatTextView tvAgreement,
      AppCompatTextView tvButtonSubText, AppCompatTextView tvButtonText, ShapeTextView tvNotAllow,
      View vSplitH, View vSplitV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.llAllow = llAllow;
    this.tvAgreement = tvAgreement;
    this.tvButtonSubText = tvButtonSubText;
    this.tvButtonText = tvButtonText;
    this.tvNotAllow = tvNotAllow;
    this.vSplitH = vSplitH;
    this.vSplitV = vSplitV;
  }
}
