/*
 * Holds final references to the views of the dialog_privacy_14 layout and provides static inflate
 * methods for it. The constructor only stores the views it is handed, and a concrete subclass
 * finds those views and passes them in. Callers normally use the one-argument inflate, which
 * forwards to the two-argument form with the default binding component.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeLinearLayout;
import com.dramero.privacy_dialog.R;

public abstract class DialogPrivacy14Binding extends ViewDataBinding {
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
  public final AppCompatTextView tvTip0;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Wraps a ViewStub rather than a finished view. The stub's content exists only after it is
   * inflated, so check the proxy before touching views inside it.
   */
  @NonNull
  public final ViewStubProxy vsPrivacy;

  @NonNull
  public final ViewStubProxy vsPrivacyStrict;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. It goes straight to
   * ViewDataBinding; the other arguments are stored in field order.
   */
  protected DialogPrivacy14Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeFrameLayout adContent, ImageView iv, LinearLayoutCompat llDear,
      ShapeLinearLayout rlContent, ScrollView scrollView, AppCompatTextView tvTip0,
      AppCompatTextView tvTitle, ViewStubProxy vsPrivacy, ViewStubProxy vsPrivacyStrict) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.iv = iv;
    this.llDear = llDear;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvTip0 = tvTip0;
    this.tvTitle = tvTitle;
    this.vsPrivacy = vsPrivacy;
    this.vsPrivacyStrict = vsPrivacyStrict;
  }

  @Deprecated
  @NonNull
  public static DialogPrivacy14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root, so the caller must add
    // binding.getRoot() to a window or container itself.
    return ViewDataBinding.<DialogPrivacy14Binding>inflateInternal(inflater, R.layout.dialog_privacy_14, null, false, component);
  }

  @NonNull
  public static DialogPrivacy14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
