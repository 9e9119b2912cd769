/*
 * Declares typed view fields for a privacy dialog layout with a top image, content views, an ad
 * container and two ViewStub proxies. A concrete subclass resolves the views from the inflated
 * layout and passes them to the protected constructor. That constructor hands the root and the
 * observed-field count to ViewDataBinding and stores each view in a final field, so the references
 * are fixed for the binding's life.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy7Binding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout adContent;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final LinearLayoutCompat llDear;
    @NonNull
    public final LinearLayout llPermission;
    @NonNull
    public final ShapeRelativeLayout rlContent;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView tvDear;
    @NonNull
    public final AppCompatTextView tvTip0;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Gives access to a ViewStub's inflated view and binding. Both stay unset until the stub is
     * inflated, so callers must check before using them.
     */
    @NonNull
    public final ViewStubProxy vsPrivacy;
    @NonNull
    public final ViewStubProxy vsPrivacyStrict;

    /**
     * Arguments must arrive in this exact order. Several share a type, such as the three
     * AppCompatTextView parameters and the two ImageView ones, so swapping them would still
     * compile but would bind the wrong views.
     */
    protected DialogPrivacy7Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeFrameLayout adContent
            , ImageView iv
            , ImageView ivTop
            , LinearLayoutCompat llDear
            , LinearLayout llPermission
            , ShapeRelativeLayout rlContent
            , ScrollView scrollView
            , AppCompatTextView tvDear
            , AppCompatTextView tvTip0
            , AppCompatTextView tvTitle
            , ViewStubProxy vsPrivacy
            , ViewStubProxy vsPrivacyStrict
    ) {
        // The base class receives the root and field count before any field is set, so the views
        // are only stored once it exists.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.iv = iv;
        this.ivTop = ivTop;
        this.llDear = llDear;
        this.llPermission = llPermission;
        this.rlContent = rlContent;
        this.scrollView = scrollView;
        this.tvDear = tvDear;
        this.tvTip0 = tvTip0;
        this.tvTitle = tvTitle;
        this.vsPrivacy = vsPrivacy;
        this.vsPrivacyStrict = vsPrivacyStrict;
    }
}
