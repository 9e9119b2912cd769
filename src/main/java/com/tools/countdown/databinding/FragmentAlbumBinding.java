/*
 * Holds the album fragment's views as final fields: the status bar view, the record and picture
 * layouts with their texts, and the ad frame. Unlike the dialog bindings, this class declares no
 * static inflate method.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final LinearLayout pictureLayout;

  @NonNull
  public final TextView pictureText;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final View statusBar;

  /**
   * The subclass passes the views already cast from its slot array; they are stored as given.
   */
  protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd, LinearLayout pictureLayout, TextView pictureText, LinearLayout recordLayout,
      TextView recordText, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.pictureLayout = pictureLayout;
    this.pictureText = pictureText;
    this.recordLayout = recordLayout;
    this.recordText = recordText;
    this.statusBar = statusBar;
  }
}
