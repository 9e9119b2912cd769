/*
 * Holds the four text views of the request-denied dialog: title, content and the two buttons. The
 * static inflate builds them without attaching to a parent.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public abstract class DialogRequestDeniedBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreeButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  protected DialogRequestDeniedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreeButton, TextView cancelButton, TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogRequestDeniedBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding owns a detached root that the caller must place in a window or dialog.
    return ViewDataBinding.<DialogRequestDeniedBinding>inflateInternal(inflater, R.layout.dialog_request_denied,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}
