/*
 * Keeps final references to the dialog's views and two view stub proxies, all passed in by the
 * subclass constructor, which reads them from its mapped bindings array. Nothing here binds data.
 * The superclass constructor receives only the component, the root and the count of observable
 * local fields.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog's views by id, set once from the subclass's bindings array. All three tip
 * views are AppCompatTextView here.
 */
public abstract class DialogPrivacy4Binding extends ViewDataBinding {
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
    /**
     * tvDear, the three tips and tvTitle all share AppCompatTextView, so a slot mix-up among these
     * five still compiles.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTip0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTip1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTip2;
    /**
     * tvTitle is the last text parameter, even though its slot, 3, is lower than the tips' slots.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * A ViewStubProxy stands in for a stub whose layout may not be inflated yet; the inflated view
     * and its binding are reached through it.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy vsPrivacy;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsPrivacyStrict;

    /**
     * The order is positional and must match the subclass call. The tips take slots 7 to 9:
     * tvTip0 is slot 7, tvTip1 is slot 8 and tvTip2 is slot 9.
     */
    protected DialogPrivacy4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout adContent
        , android.widget.ImageView iv
        , androidx.appcompat.widget.LinearLayoutCompat llDear
        , com.allen.library.shape.ShapeRelativeLayout rlContent
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView tvDear
        , androidx.appcompat.widget.AppCompatTextView tvTip0
        , androidx.appcompat.widget.AppCompatTextView tvTip1
        , androidx.appcompat.widget.AppCompatTextView tvTip2
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.databinding.ViewStubProxy vsPrivacy
        , androidx.databinding.ViewStubProxy vsPrivacyStrict
    ) {
        // Java requires this call first; the final fields are assigned after it, each exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.iv = iv;
        this.llDear = llDear;
        this.rlContent = rlContent;
        this.scrollView = scrollView;
        this.tvDear = tvDear;
        this.tvTip0 = tvTip0;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTitle = tvTitle;
        this.vsPrivacy = vsPrivacy;
        this.vsPrivacyStrict = vsPrivacyStrict;
    }

}
