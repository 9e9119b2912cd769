/*
 * Abstract view binding exposing three TextViews, a recharge TextView, a FrameLayout container and
 * the binding of an included title layout as final fields. It keeps no state beyond these
 * references, which the subclass maps from the view tree and passes in.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTimeCountBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountMonitorTimeText;

  @NonNull
  public final TextView remainingTimeText;

  @NonNull
  public final TextView todayMonitorTimeText;

  @NonNull
  public final IncludeCommonTitleBinding toolbar;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * The toolbar parameter is an IncludeCommonTitleBinding, so the subclass must include that
   * layout in slot 1; the other parameters come from id-mapped slots.
   */
  protected ActivityTimeCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountMonitorTimeText, TextView remainingTimeText, TextView todayMonitorTimeText,
      IncludeCommonTitleBinding toolbar, TextView tvRecharge, FrameLayout viewAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountMonitorTimeText = amountMonitorTimeText;
    this.remainingTimeText = remainingTimeText;
    this.todayMonitorTimeText = todayMonitorTimeText;
    this.toolbar = toolbar;
    this.tvRecharge = tvRecharge;
    this.viewAd = viewAd;
  }
}
