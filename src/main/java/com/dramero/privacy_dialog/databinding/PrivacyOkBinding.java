/*
 * Exposes the views of the privacy_ok agreement area as public final fields, filled once by the
 * constructor from the views its Impl subclass maps out of the inflated layout. Compared with
 * HPrivacyOkBinding it has no split views.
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
 * Binding for R.layout.privacy_ok, the agreement area a dialog inflates into its ViewStub.
 */
public abstract class PrivacyOkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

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

  /**
   * Parameters are ordered by field name, not by mapping slot; _localFieldCount is 0 since nothing
   * in the layout is observed.
   */
  protected PrivacyOkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckBox, ShapeLinearLayout llAllow, AppCompatTextView tvAgreement,
      AppCompatTextView tvButtonSubText, AppCompatTextView tvButtonText, ShapeTextView tvNotAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.llAllow = llAllow;
    this.tvAgreement = tvAgreement;
    this.tvButtonSubText = tvButtonSubText;
    this.tvButtonText = tvButtonText;
    this.tvNotAllow = tvNotAllow;
  }
}
