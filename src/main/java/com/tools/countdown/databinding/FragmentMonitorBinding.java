/*
 * Gives typed, final access to thirteen views of one layout: a FrameLayout, two ImageViews, five
 * LinearLayouts, a RecyclerView and four TextViews. Callers use these fields in place of id
 * lookups. A subclass finds the views in the inflated tree and hands them to the constructor,
 * which is the only place the fields are set.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMonitorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ImageView ivAddAd;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAddTime;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llOfflineDevice;

  @NonNull
  public final LinearLayout llOnlineDevice;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvOfflineCount;

  @NonNull
  public final TextView tvOnlineCount;

  @NonNull
  public final TextView tvSTime;

  /**
   * Each parameter is assigned to the field of the same name, so the thirteen views must arrive in
   * this exact order and already cast. Two TextViews passed in swapped positions would compile and
   * end up under each other's field names.
   */
  protected FragmentMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAdd, ImageView ivAddAd, ImageView ivHead, LinearLayout llAddTime,
      LinearLayout llDeviceInfo, LinearLayout llHelp, LinearLayout llOfflineDevice,
      LinearLayout llOnlineDevice, RecyclerView recycleView, TextView tvNickname,
      TextView tvOfflineCount, TextView tvOnlineCount, TextView tvSTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdd = flAdd;
    this.ivAddAd = ivAddAd;
    this.ivHead = ivHead;
    this.llAddTime = llAddTime;
    this.llDeviceInfo = llDeviceInfo;
    this.llHelp = llHelp;
    this.llOfflineDevice = llOfflineDevice;
    this.llOnlineDevice = llOnlineDevice;
    this.recycleView = recycleView;
    this.tvNickname = tvNickname;
    this.tvOfflineCount = tvOfflineCount;
    this.tvOnlineCount = tvOnlineCount;
    this.tvSTime = tvSTime;
  }
}
