/*
 * Abstract view binding exposing seven views as final fields: two EditText inputs, four TextViews
 * and the binding of an included title layout. Its constructor only stores the references the
 * subclass maps out of the inflated tree and holds no dirty state itself.
 */
package com.tools.countdown.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmsLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnWeChat;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeCommonTitleWhiteBinding toolbar;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvSendSms;

  /**
   * Parameters follow field order, not view position; the subclass picks each one from its mapped
   * slot.
   */
  protected ActivitySmsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, TextView btnWeChat, EditText etCode, EditText etPhone,
      IncludeCommonTitleWhiteBinding toolbar, TextView tvAgreement, TextView tvSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnWeChat = btnWeChat;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvSendSms = tvSendSms;
  }
}
