/*
 * Declares typed fields for the views of a privacy consent control: a check-box image, an allow
 * container with button text and subtext, an agreement text, a not-allow text, and two divider
 * views. A concrete subclass resolves the views and passes them to the protected constructor. That
 * constructor hands the root and observed-field count to ViewDataBinding and stores each view in a
 * final field.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class H10PrivacyOkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCheckBox;
    @NonNull
    public final ShapeLinearLayout llAllow;
    @NonNull
    public final AppCompatTextView tvAgreement;
    @NonNull
    public final AppCompatTextView tvButtonSubText;
    @NonNull
    public final AppCompatTextView tvButtonText;
    @NonNull
    public final ShapeTextView tvNotAllow;
    @NonNull
    public final View vSplitH;
    @NonNull
    public final View vSplitV;

    /**
     * Order is fixed: three AppCompatTextView parameters and two plain View parameters sit
     * together, so a swapped call still compiles but binds the wrong views.
     */
    protected H10PrivacyOkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCheckBox
            , ShapeLinearLayout llAllow
            , AppCompatTextView tvAgreement
            , AppCompatTextView tvButtonSubText
            , AppCompatTextView tvButtonText
            , ShapeTextView tvNotAllow
            , View vSplitH
            , View vSplitV
    ) {
        // The base class is initialised with the root and field count before the view fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckBox = ivCheckBox;
        this.llAllow = llAllow;
        this.tvAgreement = tvAgreement;
        this.tvButtonSubText = tvButtonSubText;
        this.tvButtonText = tvButtonText;
        this.tvNotAllow = tvNotAllow;
        this.vSplitH = vSplitH;
        this.vSplitV = vSplitV;
    }
}
