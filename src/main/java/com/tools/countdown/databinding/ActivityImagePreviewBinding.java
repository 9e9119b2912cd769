/*
 * Holds final references to a preview ImageView and an included IncludeCommonTitleWhiteBinding,
 * both set once by the constructor.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final IncludeCommonTitleWhiteBinding toolbar;

  protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPreview, IncludeCommonTitleWhiteBinding toolbar) {
    // The local field count is passed through unchanged; the implementation uses 1, for the
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPreview = ivPreview;
    this.toolbar = toolbar;
  }
}
