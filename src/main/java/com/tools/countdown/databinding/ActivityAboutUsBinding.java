/*
 * Abstract holder for six final view references: a RoundedImageView, an included title binding and
 * four TextViews. The protected constructor assigns each of them once after forwarding the root
 * and observed-field count to ViewDataBinding.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView appIcon;

  @NonNull
  public final IncludeCommonTitleBinding commonTitle;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView channel;

  @NonNull
  public final TextView fillingNumber;

  /**
   * The subclass passes one observed field (the title) as _localFieldCount, and the view arguments
   * arrive already cast from its slot array.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView appIcon, IncludeCommonTitleBinding commonTitle, TextView appName,
      TextView appVersion, TextView channel, TextView fillingNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.commonTitle = commonTitle;
    this.appName = appName;
    this.appVersion = appVersion;
    this.channel = channel;
    this.fillingNumber = fillingNumber;
  }
}
