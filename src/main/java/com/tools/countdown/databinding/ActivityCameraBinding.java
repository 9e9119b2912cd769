/*
 * Abstract holder for fifteen view references: a TXCloudVideoView, nine ImageViews, a FrameLayout,
 * a ShapeLinearLayout, a ShapeTextView, a TextView and an included title binding. The protected
 * constructor passes the root and observed-field count to ViewDataBinding. It then stores each
 * reference once in final fields that the concrete binding fills from its slot array.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ShapeLinearLayout shapeLayout;

  @NonNull
  public final ShapeTextView shapeTextView;

  /**
   * The only field that is not a view; it is itself a binding with its own dirty state.
   */
  @NonNull
  public final IncludeCommonTitleBinding commonTitle;

  @NonNull
  public final TextView textView;

  /**
   * The video view type comes from the imported rtmp UI package. It is stored like the other
   * views, and nothing here configures it.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Fifteen view arguments follow _localFieldCount in a fixed positional order. Several share the
   * ImageView type, so a subclass call with them out of order still compiles.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, ShapeLinearLayout shapeLayout,
      ShapeTextView shapeTextView, IncludeCommonTitleBinding commonTitle, TextView textView,
      TXCloudVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.frameLayout = frameLayout;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.shapeLayout = shapeLayout;
    this.shapeTextView = shapeTextView;
    this.commonTitle = commonTitle;
    this.textView = textView;
    this.videoView = videoView;
  }
}
