/*
 * Declares the VIP screen's binding. It exposes the common title, a user-info block (avatar,
 * nickname, status), VIP name and description texts, a price RecyclerView, WeChat and Alipay
 * option rows with icons, and a bottom bar holding the price, pay and agreement texts. Each field
 * is final and set once from the subclass's resolved slots. Their order in the constructor does
 * not follow their slot order.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.countdown.weight.CircleImageView;
import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ActivityVipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView alipayIcon;

  /**
   * A CircleImageView from the app's own weight package, filled from slot 3.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final LinearLayout alipayLayout;

  /**
   * A ShapeConstraintLayout filled from slot 2, matched by the ll_user_info id.
   */
  @NonNull
  public final ShapeConstraintLayout userInfoLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final RecyclerView priceList;

  /**
   * The only contained binding, registered as local field 0 by the subclass.
   */
  @NonNull
  public final IncludeCommonTitleBinding commonTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView priceText;

  /**
   * Filled from the view with id tvQyName, slot 6.
   */
  @NonNull
  public final TextView vipNameText;

  @NonNull
  public final TextView vipStatusText;

  /**
   * Seventeen views follow the three base arguments. Their order must match the cast list in the
   * subclass one for one, or a view would be cast to the wrong type at construction.
   */
  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomBar, ImageView icon1, ImageView alipayIcon, CircleImageView avatar,
      ImageView wechatIcon, LinearLayout alipayLayout, ShapeConstraintLayout userInfoLayout,
      LinearLayout wechatLayout, RecyclerView priceList, IncludeCommonTitleBinding commonTitle,
      TextView tvAgreement, TextView descText, TextView nicknameText, TextView tvPay,
      TextView priceText, TextView vipNameText, TextView vipStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.icon1 = icon1;
    this.alipayIcon = alipayIcon;
    this.avatar = avatar;
    this.wechatIcon = wechatIcon;
    this.alipayLayout = alipayLayout;
    this.userInfoLayout = userInfoLayout;
    this.wechatLayout = wechatLayout;
    this.priceList = priceList;
    this.commonTitle = commonTitle;
    this.tvAgreement = tvAgreement;
    this.descText = descText;
    this.nicknameText = nicknameText;
    this.tvPay = tvPay;
    this.priceText = priceText;
    this.vipNameText = vipNameText;
    this.vipStatusText = vipStatusText;
  }
}
