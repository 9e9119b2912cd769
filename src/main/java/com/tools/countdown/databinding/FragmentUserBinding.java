/*
 * Holds seventeen views of one layout in final, typed fields: an ImageView, seven LinearLayouts, a
 * ShapeTextView from an outside shape library, six TextViews, a plain View and a FrameLayout. A
 * subclass resolves them from the inflated tree and passes them to the constructor, the only place
 * they are assigned. The set of views is therefore fixed for the binding's life.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeTextView;

public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llExtra;

  @NonNull
  public final LinearLayout llExtra2;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llToVip;

  @NonNull
  public final ShapeTextView stvLookTime;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserTag;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final View vDivider;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Parameters are bound to fields by position, and several share a type, such as the six
   * TextViews. A swap between two of them would compile yet wire the wrong view to the field.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, LinearLayout llAbout, LinearLayout llExtra, LinearLayout llExtra2,
      LinearLayout llFeedback, LinearLayout llPrivacy, LinearLayout llShare, LinearLayout llToVip,
      ShapeTextView stvLookTime, TextView tvNickname, TextView tvRecharge, TextView tvUserId,
      TextView tvUserTag, TextView tvVersion, TextView tvVipTime, View vDivider,
      FrameLayout viewAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.llAbout = llAbout;
    this.llExtra = llExtra;
    this.llExtra2 = llExtra2;
    this.llFeedback = llFeedback;
    this.llPrivacy = llPrivacy;
    this.llShare = llShare;
    this.llToVip = llToVip;
    this.stvLookTime = stvLookTime;
    this.tvNickname = tvNickname;
    this.tvRecharge = tvRecharge;
    this.tvUserId = tvUserId;
    this.tvUserTag = tvUserTag;
    this.tvVersion = tvVersion;
    this.tvVipTime = tvVipTime;
    this.vDivider = vDivider;
    this.viewAd = viewAd;
  }
}
