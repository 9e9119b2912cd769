/*
 * Gives typed access to two views of a layout, toolbar and viewPager. A subclass supplies them
 * once through the constructor, and they stay fixed afterward.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View toolbar;

  @NonNull
  public final FrameLayout viewPager;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View toolbar, FrameLayout viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
