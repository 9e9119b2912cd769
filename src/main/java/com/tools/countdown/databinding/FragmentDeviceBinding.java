/*
 * Holds typed, final references to ten views of one layout, so callers reach each view through a
 * field instead of looking it up by id. A subclass finds the views and passes them to the
 * constructor, which is the only place the fields are set.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TextView tvBatteryPercent;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvCpu;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvSafety1;

  @NonNull
  public final TextView tvSafety2;

  @NonNull
  public final TextView tvSafety3;

  @NonNull
  public final View vStatusBar;

  /**
   * Assigns arguments to fields by position, so callers must pass the views in this order and
   * already cast to the field types.
   */
  protected FragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, TextView tvBatteryPercent, TextView tvBatteryStatus, TextView tvCpu,
      TextView tvMemory, TextView tvRemainingTime, TextView tvSafety1, TextView tvSafety2,
      TextView tvSafety3, View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.tvBatteryPercent = tvBatteryPercent;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvCpu = tvCpu;
    this.tvMemory = tvMemory;
    this.tvRemainingTime = tvRemainingTime;
    this.tvSafety1 = tvSafety1;
    this.tvSafety2 = tvSafety2;
    this.tvSafety3 = tvSafety3;
    this.vStatusBar = vStatusBar;
  }
}
