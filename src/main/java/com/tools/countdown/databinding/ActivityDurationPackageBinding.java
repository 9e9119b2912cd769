/*
 * Declares the bound views of the duration package screen. They are a RecyclerView, a price text,
 * Alipay and WeChat rows each with an icon and layout, agreement and pay texts, and the included
 * common title. The constructor only stores the views that a subclass passes in.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDurationPackageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alipayIcon;

  @NonNull
  public final LinearLayout alipayLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * The binding of the included common title layout, not a view; the title's views are its fields.
   */
  @NonNull
  public final IncludeCommonTitleBinding toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final LinearLayout wechatLayout;

  protected ActivityDurationPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView alipayIcon, LinearLayout alipayLayout, TextView priceText,
      RecyclerView recycleView, IncludeCommonTitleBinding toolbar, TextView tvAgreement,
      TextView tvPay, ImageView wechatIcon, LinearLayout wechatLayout) {
    // _localFieldCount goes to the base class, which sizes its observed-field slots by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayIcon = alipayIcon;
    this.alipayLayout = alipayLayout;
    this.priceText = priceText;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvPay = tvPay;
    this.wechatIcon = wechatIcon;
    this.wechatLayout = wechatLayout;
  }
}
