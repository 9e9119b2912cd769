/*
 * Holds final references to fifteen views of a dialog layout, including four permission views
 * typed as plain View, a permission LinearLayout, text views and two view stubs. The constructor
 * only stores what it is handed, and a concrete subclass finds the views and passes them in.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy1Binding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout adContent;

  /**
   * Typed as View, so callers get only View methods unless they cast to a narrower type.
   */
  @NonNull
  public final View icPermission1;

  @NonNull
  public final View icPermission2;

  @NonNull
  public final View icPermission3;

  @NonNull
  public final View icPermission4;

  @NonNull
  public final LinearLayoutCompat llDear;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final ShapeRelativeLayout rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDear;

  @NonNull
  public final AppCompatTextView tvTip0;

  @NonNull
  public final AppCompatTextView tvTip1;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Wraps a ViewStub, so inner views exist only after the stub is inflated. Check the proxy first.
   */
  @NonNull
  public final ViewStubProxy vsPrivacy;

  @NonNull
  public final ViewStubProxy vsPrivacyStrict;

  /**
   * Parameters follow field-name order, not layout order, so a subclass must pass views in exactly
   * this sequence. The four icPermission parameters share the type View, so a swap among them
   * would compile yet store the wrong view.
   */
  protected DialogPrivacy1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout adContent, View icPermission1, View icPermission2, View icPermission3,
      View icPermission4, LinearLayoutCompat llDear, LinearLayout llPermission,
      ShapeRelativeLayout rlContent, ScrollView scrollView, AppCompatTextView tvDear,
      AppCompatTextView tvTip0, AppCompatTextView tvTip1, AppCompatTextView tvTitle,
      ViewStubProxy vsPrivacy, ViewStubProxy vsPrivacyStrict) {
    // _localFieldCount goes to ViewDataBinding; the remaining arguments are stored one per field.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.icPermission1 = icPermission1;
    this.icPermission2 = icPermission2;
    this.icPermission3 = icPermission3;
    this.icPermission4 = icPermission4;
    this.llDear = llDear;
    this.llPermission = llPermission;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvDear = tvDear;
    this.tvTip0 = tvTip0;
    this.tvTip1 = tvTip1;
    this.tvTitle = tvTitle;
    this.vsPrivacy = vsPrivacy;
    this.vsPrivacyStrict = vsPrivacyStrict;
  }
}
