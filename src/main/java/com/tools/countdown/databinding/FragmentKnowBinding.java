/*
 * Exposes nine views of a layout as final typed fields: a FrameLayout, three LinearLayouts, four
 * ShapeTextViews from an outside shape library, and a plain View. A subclass locates them and
 * passes them in through the constructor, after which they do not change.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class FragmentKnowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout llKnow0;

  @NonNull
  public final LinearLayout llKnow1;

  @NonNull
  public final LinearLayout llKnow2;

  @NonNull
  public final ShapeTextView stv0;

  @NonNull
  public final ShapeTextView stv1;

  @NonNull
  public final ShapeTextView stv2;

  @NonNull
  public final ShapeTextView stv3;

  @NonNull
  public final View vStatusBar;

  /**
   * Arguments are matched to fields by position, so a caller must keep this order when passing
   * views.
   */
  protected FragmentKnowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, LinearLayout llKnow0, LinearLayout llKnow1, LinearLayout llKnow2,
      ShapeTextView stv0, ShapeTextView stv1, ShapeTextView stv2, ShapeTextView stv3,
      View vStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.llKnow0 = llKnow0;
    this.llKnow1 = llKnow1;
    this.llKnow2 = llKnow2;
    this.stv0 = stv0;
    this.stv1 = stv1;
    this.stv2 = stv2;
    this.stv3 = stv3;
    this.vStatusBar = vStatusBar;
  }
}
