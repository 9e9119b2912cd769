/*
 * Declares the video-capture screen's binding: a white common-title include plus a
 * DecoratedBarcodeView. Both are supplied by the subclass and never reassigned.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ActivityVideoCaptureBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonTitleWhiteBinding commonTitle;

  /**
   * Scanner view, found by id rather than by include.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeView;

  protected ActivityVideoCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonTitleWhiteBinding commonTitle, DecoratedBarcodeView barcodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.barcodeView = barcodeView;
  }
}
