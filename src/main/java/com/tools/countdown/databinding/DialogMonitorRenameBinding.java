/*
 * Holds the four id-bearing views of the rename dialog: the name input, the limit text, the
 * negative text and the positive layout. A subclass hands them over already cast.
 */
package com.tools.countdown.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public abstract class DialogMonitorRenameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView negativeText;

  @NonNull
  public final LinearLayout positiveLayout;

  protected DialogMonitorRenameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, TextView limitText, TextView negativeText, LinearLayout positiveLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.limitText = limitText;
    this.negativeText = negativeText;
    this.positiveLayout = positiveLayout;
  }

  @NonNull
  public static DialogMonitorRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the rename layout without a parent and returns the concrete binding; the caller
    // attaches its root.
    return ViewDataBinding.<DialogMonitorRenameBinding>inflateInternal(inflater, R.layout.dialog_monitor_rename,
        null, false, DataBindingUtil.getDefaultComponent());
  }
}
