package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog's views by id, assigned once in the constructor. Unlike the other dialogs, it
 * has an llPermission container and a single tip text view.
 */
public abstract class DialogPrivacy6Binding extends ViewDataBinding {
    // views
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout adContent;
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llDear;
    @NonNull
    public final android.widget.LinearLayout llPermission;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout rlContent;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTip0;
    /**
     * These are proxies rather than views, because the stub content only exists after inflation.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy vsPrivacy;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsPrivacyStrict;

    /**
     * Arguments are positional and must match the subclass call. Here tvTitle comes before
     * tvDear, the reverse of the other dialogs. Both are AppCompatTextView, so a swap compiles
     * but binds the wrong views.
     */
    protected DialogPrivacy6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout adContent
        , android.widget.ImageView iv
        , androidx.appcompat.widget.LinearLayoutCompat llDear
        , android.widget.LinearLayout llPermission
        , com.allen.library.shape.ShapeRelativeLayout rlContent
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvDear
        , androidx.appcompat.widget.AppCompatTextView tvTip0
        , androidx.databinding.ViewStubProxy vsPrivacy
        , androidx.databinding.ViewStubProxy vsPrivacyStrict
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.iv = iv;
        this.llDear = llDear;
        this.llPermission = llPermission;
        this.rlContent = rlContent;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
        this.tvDear = tvDear;
        this.tvTip0 = tvTip0;
        this.vsPrivacy = vsPrivacy;
        this.vsPrivacyStrict = vsPrivacyStrict;
    }

}
