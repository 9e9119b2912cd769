/*
 * Declares the video-player screen's binding, exposing a play icon, its ShapeFrameLayout
 * container, the included common title and a VideoView. The subclass passes these in field order,
 * not in the order of their binding slots, so the constructor's parameter order must stay as
 * declared.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeFrameLayout;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ShapeFrameLayout playLayout;

  @NonNull
  public final IncludeCommonTitleBinding commonTitle;

  /**
   * Player view; the subclass fills it from slot 2.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * The parameter order must match the casts in the subclass, or construction fails with a
   * ClassCastException.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playIcon, ShapeFrameLayout playLayout, IncludeCommonTitleBinding commonTitle,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playIcon = playIcon;
    this.playLayout = playLayout;
    this.commonTitle = commonTitle;
    this.videoView = videoView;
  }
}
