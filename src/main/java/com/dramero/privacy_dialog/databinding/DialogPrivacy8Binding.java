/*
 * Declares typed view fields for a privacy dialog layout with a top image, a content panel, text
 * views, a permission container, an ad container and two ViewStub proxies. A concrete subclass
 * looks the views up in the inflated layout and passes them in through the protected constructor.
 * That constructor forwards the root and observed-field count to ViewDataBinding and keeps each
 * view in a final field that never changes afterwards.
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

public abstract class DialogPrivacy8Binding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout adContent;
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
     * Wraps a ViewStub. Its inflated view and nested binding are only available after inflation,
     * so they must be checked before use.
     */
    @NonNull
    public final ViewStubProxy vsPrivacy;
    @NonNull
    public final ViewStubProxy vsPrivacyStrict;

    /**
     * The order is fixed. Three consecutive-type AppCompatTextView parameters mean a misordered
     * call still compiles but assigns, for example, the title view to tvDear.
     */
    protected DialogPrivacy8Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeFrameLayout adContent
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
        // The base class is set up with the root and field count before the view fields are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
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
