/*
 * Holds final references to a FrameLayout, a LinearLayout and a ViewPager2, set once from the
 * subclass's mapped views. No included binding is among the fields.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMask;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMask, LinearLayout tabLayout, ViewPager2 viewPager) {
    // The local field count goes to the base class; the implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMask = flMask;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
