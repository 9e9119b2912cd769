/*
 * Abstract holder for eleven view references: a name EditText, two FrameLayouts, two ImageViews, a
 * container LinearLayout, a ShapeLinearLayout, an included white title binding, two ShapeTextViews
 * and a TextView. The protected constructor passes the root and observed-field count to
 * ViewDataBinding and then stores each reference once. Because all the fields are final and marked
 * NonNull, the subclass must supply every slot.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityAddCameraBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtName;

  @NonNull
  public final FrameLayout flLogo;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ShapeLinearLayout llPositive;

  @NonNull
  public final IncludeCommonTitleWhiteBinding commonTitle;

  @NonNull
  public final ShapeTextView tvNegative;

  @NonNull
  public final ShapeTextView tvPositive;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * The parameters are positional, so the subclass's casts must follow this order exactly.
   * Swapping the two ImageViews or the two FrameLayouts would still compile but would wire the
   * wrong views.
   */
  protected ActivityAddCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtName, FrameLayout flLogo, FrameLayout flAd, ImageView ivAd, ImageView ivLogo,
      LinearLayout llContainer, ShapeLinearLayout llPositive,
      IncludeCommonTitleWhiteBinding commonTitle, ShapeTextView tvNegative, ShapeTextView tvPositive,
      TextView tvDeviceId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.flLogo = flLogo;
    this.flAd = flAd;
    this.ivAd = ivAd;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.llPositive = llPositive;
    this.commonTitle = commonTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvDeviceId = tvDeviceId;
  }
}
