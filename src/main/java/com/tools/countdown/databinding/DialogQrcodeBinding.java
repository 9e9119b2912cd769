/*
 * Exposes the close text, QR image and QR frame of the QR-code dialog as final fields. Its static
 * inflate creates the layout detached from any parent.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public abstract class DialogQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final FrameLayout qrFrame;

  protected DialogQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivClose, ImageView qrCodeImage, FrameLayout qrFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.qrCodeImage = qrCodeImage;
    this.qrFrame = qrFrame;
  }

  @NonNull
  public static DialogQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so no custom adapter component is applied during
    // inflation.
    return ViewDataBinding.<DialogQrcodeBinding>inflateInternal(inflater, R.layout.dialog_qrcode,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}
