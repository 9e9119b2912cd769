/*
 * Abstract view binding exposing four TextViews and a LinearLayout as final fields, with a static
 * inflate that builds it from R.layout.dialog_common. Views are inflated detached, so the caller
 * decides where the root goes, typically setting it as a window's content. The constructor just
 * stores what the subclass maps out of the tree.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final LinearLayout positiveLayout;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameters follow field order; the subclass picks each view from its mapped slot.
   */
  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView negativeText, LinearLayout positiveLayout,
      TextView positiveText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.negativeText = negativeText;
    this.positiveLayout = positiveLayout;
    this.positiveText = positiveText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root unattached and its layout_*
    // attributes unresolved; the default binding component is used.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}
