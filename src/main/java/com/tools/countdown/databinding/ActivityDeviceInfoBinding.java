/*
 * Declares the device info screen's bound views for code to reach by name. These are CPU, memory
 * and charge panels, each with a percent ShapeTextView and a status TextView, plus a FrameLayout
 * and the included white title. ActivityDeviceInfoBindingImpl finds the views and passes them to
 * the constructor, which only stores them.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ShapeLinearLayout sllCharge;

  @NonNull
  public final ShapeLinearLayout sllCpu;

  @NonNull
  public final ShapeLinearLayout sllMem;

  /**
   * A binding of the included include_common_title_white layout, not a view; its own fields give
   * the title views.
   */
  @NonNull
  public final IncludeCommonTitleWhiteBinding toolbar;

  @NonNull
  public final ShapeTextView tvBatteryPercent;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final ShapeTextView tvCpuPercent;

  @NonNull
  public final TextView tvCpuStatus;

  @NonNull
  public final ShapeTextView tvMemPercent;

  @NonNull
  public final TextView tvMemStatus;

  protected ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, ShapeLinearLayout sllCharge, ShapeLinearLayout sllCpu,
      ShapeLinearLayout sllMem, IncludeCommonTitleWhiteBinding toolbar,
      ShapeTextView tvBatteryPercent, TextView tvBatteryStatus, ShapeTextView tvCpuPercent,
      TextView tvCpuStatus, ShapeTextView tvMemPercent, TextView tvMemStatus) {
    // _localFieldCount is how many observables the base class tracks; the Impl passes 1, for this
    // toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.sllCharge = sllCharge;
    this.sllCpu = sllCpu;
    this.sllMem = sllMem;
    this.toolbar = toolbar;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvCpuPercent = tvCpuPercent;
    this.tvCpuStatus = tvCpuStatus;
    this.tvMemPercent = tvMemPercent;
    this.tvMemStatus = tvMemStatus;
  }
}
