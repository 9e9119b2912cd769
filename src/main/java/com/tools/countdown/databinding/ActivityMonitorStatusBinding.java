/*
 * Holds final references to an ImageView, a LinearLayout, a RecyclerView and an included
 * IncludeCommonTitleWhiteBinding toolbar, each assigned once by the constructor.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMonitorStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout llToHelp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final IncludeCommonTitleWhiteBinding toolbar;

  /**
   * Parameters are in field-name order, and the implementation's slot casts must follow it. The
   * implementation passes 1 as the local field count, for the toolbar.
   */
  protected ActivityMonitorStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAd, LinearLayout llToHelp, RecyclerView recyclerView,
      IncludeCommonTitleWhiteBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAd = ivAd;
    this.llToHelp = llToHelp;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
