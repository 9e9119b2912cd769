/*
 * Holds final references to an included IncludeCommonTitleWhiteBinding toolbar and a content
 * TextView, both assigned once by the constructor.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityKnowDetailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonTitleWhiteBinding toolbar;

  @NonNull
  public final TextView tvContent;

  protected ActivityKnowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonTitleWhiteBinding toolbar, TextView tvContent) {
    // The implementation passes 1 as the local field count, for the observed toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }
}
