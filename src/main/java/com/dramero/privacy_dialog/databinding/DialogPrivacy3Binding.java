package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog's views by id. The subclass supplies each one from its slot in the bindings
 * array. The fields are final and set once, so they always refer to the views inflated with this
 * binding.
 */
public abstract class DialogPrivacy3Binding extends ViewDataBinding {
    // views
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout adContent;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDear;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout rlContent;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTip1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTip2;
    /**
     * tvTip3 is a plain TextView while the other tips are AppCompatTextView. The declared type
     * must match the class the layout inflates.
     */
    @NonNull
    public final android.widget.TextView tvTip3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * These are proxies rather than views because the stub content does not exist until it is
     * inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy vsPrivacy;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsPrivacyStrict;

    /**
     * Views are passed by position, and several share a type. Swapping two AppCompatTextView
     * arguments compiles but binds the wrong views. For example, tvTip1 must come from slot 7
     * and tvTip3 from slot 9.
     */
    protected DialogPrivacy3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout adContent
        , android.widget.ImageView iv
        , androidx.appcompat.widget.LinearLayoutCompat llDear
        , com.allen.library.shape.ShapeRelativeLayout rlContent
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView tvDear
        , androidx.appcompat.widget.AppCompatTextView tvTip1
        , androidx.appcompat.widget.AppCompatTextView tvTip2
        , android.widget.TextView tvTip3
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.databinding.ViewStubProxy vsPrivacy
        , androidx.databinding.ViewStubProxy vsPrivacyStrict
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.iv = iv;
        this.llDear = llDear;
        this.rlContent = rlContent;
        this.scrollView = scrollView;
        this.tvDear = tvDear;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvTitle = tvTitle;
        this.vsPrivacy = vsPrivacy;
        this.vsPrivacyStrict = vsPrivacyStrict;
    }

}
