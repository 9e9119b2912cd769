/*
 * Declares the usage-scenario screen's binding, which exposes only the included white common-title
 * binding, set once by the subclass constructor.
 */
package com.tools.countdown.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUsageScenarioBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonTitleWhiteBinding commonTitle;

  protected ActivityUsageScenarioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonTitleWhiteBinding commonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
  }
}
