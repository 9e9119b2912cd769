/*
 * Holds final references to sixteen views of a dialog layout, among them a ShapeRelativeLayout
 * content area, two images, several text views and two view stubs. The constructor only stores
 * what it is handed, and a concrete subclass locates each view and passes it in. The fields never
 * change after construction.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy15Binding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout adContent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayoutCompat llDear;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ShapeLinearLayout sllContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final AppCompatTextView tvDear;

  @NonNull
  public final AppCompatTextView tvTip0;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  /**
   * A proxy over a ViewStub. Views inside it exist only after inflation, so check the proxy before
   * using them.
   */
  @NonNull
  public final ViewStubProxy vsPrivacy;

  @NonNull
  public final ViewStubProxy vsPrivacyStrict;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must match this order
   * exactly. Swapping two views of the same type, such as ivIcon and ivTop, would still compile
   * but store the wrong view.
   */
  protected DialogPrivacy15Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout adContent, ImageView ivIcon, ImageView ivTop, LinearLayoutCompat llDear,
      LinearLayout llPermission, ShapeRelativeLayout rlContent, ScrollView scrollView,
      ShapeLinearLayout sllContent, TextView tvContent, AppCompatTextView tvDear,
      AppCompatTextView tvTip0, TextView tvTip4, AppCompatTextView tvTitle, TextView tvTitle1,
      ViewStubProxy vsPrivacy, ViewStubProxy vsPrivacyStrict) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.ivIcon = ivIcon;
    this.ivTop = ivTop;
    this.llDear = llDear;
    this.llPermission = llPermission;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.sllContent = sllContent;
    this.tvContent = tvContent;
    this.tvDear = tvDear;
    this.tvTip0 = tvTip0;
    this.tvTip4 = tvTip4;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.vsPrivacy = vsPrivacy;
    this.vsPrivacyStrict = vsPrivacyStrict;
  }
}
