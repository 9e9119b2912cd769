/*
 * Holds final references to fourteen views of a dialog layout, among them an image, a
 * ShapeRelativeLayout content area, a run of tip text views and two view stubs. The constructor
 * only stores what it is handed; a concrete subclass finds the views and passes them in.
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
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout adContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayoutCompat llDear;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvDear;

  /**
   * tvTip1 through tvTip4 are plain TextView, while tvTip0 is AppCompatTextView, so AppCompat-only
   * calls need tvTip0 or a cast.
   */
  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvTip3;

  @NonNull
  public final TextView tvTip4;

  @NonNull
  public final AppCompatTextView tvTip0;

  /**
   * Wraps a ViewStub; views inside exist only after inflation, so check the proxy before use.
   */
  @NonNull
  public final ViewStubProxy vsPrivacy;

  @NonNull
  public final ViewStubProxy vsPrivacyStrict;

  /**
   * Parameters follow field declaration order, with tvTitle before tvDear and tvTip0 after tvTip4.
   * A subclass must match this order exactly, because the four consecutive TextView parameters
   * would compile even if swapped.
   */
  protected DialogPrivacy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout adContent, ImageView iv, LinearLayoutCompat llDear,
      ShapeRelativeLayout rlContent, ScrollView scrollView, AppCompatTextView tvTitle,
      AppCompatTextView tvDear, TextView tvTip1, TextView tvTip2, TextView tvTip3, TextView tvTip4,
      AppCompatTextView tvTip0, ViewStubProxy vsPrivacy, ViewStubProxy vsPrivacyStrict) {
    // _localFieldCount goes to ViewDataBinding, and each remaining argument is stored in its
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.iv = iv;
    this.llDear = llDear;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvDear = tvDear;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTip3 = tvTip3;
    this.tvTip4 = tvTip4;
    this.tvTip0 = tvTip0;
    this.vsPrivacy = vsPrivacy;
    this.vsPrivacyStrict = vsPrivacyStrict;
  }
}
