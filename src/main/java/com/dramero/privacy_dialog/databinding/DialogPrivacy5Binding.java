package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog's views by id, set once from the subclass's bindings array. This layout has
 * no icon view, so the slots shift down by one compared with the other dialogs.
 */
public abstract class DialogPrivacy5Binding extends ViewDataBinding {
    // views
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout adContent;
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
    /**
     * tvTip2 is a plain TextView while tvTip1 is AppCompatTextView. Each declared type must
     * match the inflated class.
     */
    @NonNull
    public final android.widget.TextView tvTip2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsPrivacy;
    @NonNull
    public final androidx.databinding.ViewStubProxy vsPrivacyStrict;

    /**
     * Arguments are positional: tvTitle comes from slot 2, tvTip1 from slot 6 and tvTip2
     * from slot 7. Reordering AppCompatTextView parameters compiles but binds the wrong views.
     */
    protected DialogPrivacy5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout adContent
        , androidx.appcompat.widget.LinearLayoutCompat llDear
        , com.allen.library.shape.ShapeRelativeLayout rlContent
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView tvDear
        , androidx.appcompat.widget.AppCompatTextView tvTip1
        , android.widget.TextView tvTip2
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.databinding.ViewStubProxy vsPrivacy
        , androidx.databinding.ViewStubProxy vsPrivacyStrict
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.llDear = llDear;
        this.rlContent = rlContent;
        this.scrollView = scrollView;
        this.tvDear = tvDear;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTitle = tvTitle;
        this.vsPrivacy = vsPrivacy;
        this.vsPrivacyStrict = vsPrivacyStrict;
    }

}
