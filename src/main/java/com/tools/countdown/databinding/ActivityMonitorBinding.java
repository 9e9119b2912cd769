/*
 * Holds final references to thirteen views: seven TextViews, two LinearLayouts, a FrameLayout, an
 * ImageView, a TXCloudVideoView and an included IncludeCommonTitleWhiteBinding toolbar. Each is
 * assigned once in the constructor.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityMonitorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnActivate;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final LinearLayout btnMute;

  @NonNull
  public final TextView btnOffline;

  @NonNull
  public final TextView btnSendCmd1;

  @NonNull
  public final TextView btnSendCmd3;

  @NonNull
  public final TextView btnSendCmd4;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final LinearLayout llCameraClosed;

  @NonNull
  public final IncludeCommonTitleWhiteBinding toolbar;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Parameters come in alphabetical order of field name, and the subclass must match that order
   * when casting its slots. For example, btnMute is a LinearLayout, not a TextView.
   */
  protected ActivityMonitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnActivate, TextView btnDelete, TextView btnInfo, LinearLayout btnMute,
      TextView btnOffline, TextView btnSendCmd1, TextView btnSendCmd3, TextView btnSendCmd4,
      FrameLayout flVideo, ImageView ivMute, LinearLayout llCameraClosed,
      IncludeCommonTitleWhiteBinding toolbar, TXCloudVideoView videoView) {
    // _localFieldCount is handed to the base class; the implementation passes 1, for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActivate = btnActivate;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.btnMute = btnMute;
    this.btnOffline = btnOffline;
    this.btnSendCmd1 = btnSendCmd1;
    this.btnSendCmd3 = btnSendCmd3;
    this.btnSendCmd4 = btnSendCmd4;
    this.flVideo = flVideo;
    this.ivMute = ivMute;
    this.llCameraClosed = llCameraClosed;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }
}
