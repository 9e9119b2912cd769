/*
 * Exposes the views of a privacy dialog layout that adds an ImageView, ivIcon, to its title and
 * text views. Each field is final and set once by the constructor from views the subclass has
 * already resolved. The two ViewStubProxy fields wrap stubs whose views exist only after
 * inflation.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy12Binding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout adContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llDear;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDear;

  @NonNull
  public final AppCompatTextView tvTip0;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ViewStubProxy vsPrivacy;

  @NonNull
  public final ViewStubProxy vsPrivacyStrict;

  /**
   * The base constructor runs first with the component, the root and the observed-field count. The
   * view parameters then map one to one onto fields, and swapping two of the three
   * AppCompatTextView arguments would still compile.
   */
  protected DialogPrivacy12Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout adContent, ImageView ivIcon, LinearLayoutCompat llDear,
      ShapeRelativeLayout rlContent, ScrollView scrollView, AppCompatTextView tvDear,
      AppCompatTextView tvTip0, AppCompatTextView tvTitle, ViewStubProxy vsPrivacy,
      ViewStubProxy vsPrivacyStrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.ivIcon = ivIcon;
    this.llDear = llDear;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvDear = tvDear;
    this.tvTip0 = tvTip0;
    this.tvTitle = tvTitle;
    this.vsPrivacy = vsPrivacy;
    this.vsPrivacyStrict = vsPrivacyStrict;
  }
}
