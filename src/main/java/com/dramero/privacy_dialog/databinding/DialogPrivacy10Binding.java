/*
 * Holds direct, final references to the views of one privacy dialog layout, so callers reach them
 * without lookups by id. The implementing subclass resolves every view once and passes it to the
 * constructor, which only stores it. vsPrivacy and vsPrivacyStrict wrap stubs whose content exists
 * only after inflation.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;

/**
 * Abstract because the views come from the subclass, which also sets how many observable fields
 * the base tracks through _localFieldCount.
 */
public abstract class DialogPrivacy10Binding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout adContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayoutCompat llDear;

  @NonNull
  public final ShapeLinearLayout rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShapeLinearLayout sllContentTop;

  @NonNull
  public final AppCompatTextView tvDear;

  @NonNull
  public final AppCompatTextView tvTip0;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewStubProxy vsPrivacy;

  @NonNull
  public final ViewStubProxy vsPrivacyStrict;

  /**
   * Order matters: tvDear and tvTip0 share a type, so swapping them still compiles but binds each
   * field to the wrong view.
   */
  protected DialogPrivacy10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout adContent, ImageView iv, LinearLayoutCompat llDear,
      ShapeLinearLayout rlContent, ScrollView scrollView, ShapeLinearLayout sllContentTop,
      AppCompatTextView tvDear, AppCompatTextView tvTip0, TextView tvTitle, ViewStubProxy vsPrivacy,
      ViewStubProxy vsPrivacyStrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.iv = iv;
    this.llDear = llDear;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.sllContentTop = sllContentTop;
    this.tvDear = tvDear;
    this.tvTip0 = tvTip0;
    this.tvTitle = tvTitle;
    this.vsPrivacy = vsPrivacy;
    this.vsPrivacyStrict = vsPrivacyStrict;
  }
}
