/*
 * Holds the seventeen id-bearing views of the camera fragment as final fields. These cover the
 * video view and preview image, the status and record texts, the camera-open and start controls,
 * and the switch, record, focus, torch and voice options. They also include the option container,
 * the help text and the ad frame. A subclass supplies every view already cast, and this class only
 * stores them; it declares no inflate method.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCameraOpenAd;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout llCameraOpen;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llSwitchCamera;

  @NonNull
  public final LinearLayout llTorch;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final ShapeLinearLayout sllOpt;

  @NonNull
  public final ShapeTextView stvToHelp;

  @NonNull
  public final TextView tvPreviewStart;

  @NonNull
  public final TextView tvRecordStatus;

  /**
   * Typed as the video view class from the imported rtmp ui package, so the layout must use that
   * class for the subclass cast to succeed.
   */
  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final View viewStatus;

  /**
   * Parameters come in field-name order and are stored unchanged; this list and the subclass's
   * argument list must change together.
   */
  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCameraOpenAd, ImageView ivPreview, ImageView ivVoice, LinearLayout llCameraOpen,
      LinearLayout llFocus, LinearLayout llRecord, LinearLayout llStart,
      LinearLayout llSwitchCamera, LinearLayout llTorch, LinearLayout llVoice,
      ShapeLinearLayout sllOpt, ShapeTextView stvToHelp, TextView tvPreviewStart,
      TextView tvRecordStatus, TXCloudVideoView videoView, FrameLayout viewAd, View viewStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCameraOpenAd = ivCameraOpenAd;
    this.ivPreview = ivPreview;
    this.ivVoice = ivVoice;
    this.llCameraOpen = llCameraOpen;
    this.llFocus = llFocus;
    this.llRecord = llRecord;
    this.llStart = llStart;
    this.llSwitchCamera = llSwitchCamera;
    this.llTorch = llTorch;
    this.llVoice = llVoice;
    this.sllOpt = sllOpt;
    this.stvToHelp = stvToHelp;
    this.tvPreviewStart = tvPreviewStart;
    this.tvRecordStatus = tvRecordStatus;
    this.videoView = videoView;
    this.viewAd = viewAd;
    this.viewStatus = viewStatus;
  }
}
