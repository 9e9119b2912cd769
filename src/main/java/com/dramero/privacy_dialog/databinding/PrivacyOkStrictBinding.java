/*
 * Exposes the views of the privacy_ok_strict agreement area as public final fields, set once by
 * the constructor from the views its Impl subclass maps. It has no split views.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Binding for R.layout.privacy_ok_strict, the agreement area a dialog inflates into its ViewStub.
 */
public abstract class PrivacyOkStrictBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final ShapeTextView tvAllow;

  @NonNull
  public final ShapeTextView tvNotAllow;

  /**
   * Parameters are ordered by field name; the Impl passes 0 for _localFieldCount because nothing
   * is observed.
   */
  protected PrivacyOkStrictBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheckBox, LinearLayout llCheckBox, AppCompatTextView tvAgreement,
      ShapeTextView tvAllow, ShapeTextView tvNotAllow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckBox = ivCheckBox;
    this.llCheckBox = llCheckBox;
    this.tvAgreement = tvAgreement;
    this.tvAllow = tvAllow;
    this.tvNotAllow = tvNotAllow;
  }
}
