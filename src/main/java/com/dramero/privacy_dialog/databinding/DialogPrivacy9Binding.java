/*
 * Declares typed view fields for a privacy dialog layout with an image, a content panel, a title
 * and greeting, three tip text views, an ad container and two ViewStub proxies. A concrete
 * subclass resolves these views from the inflated layout and supplies them to the protected
 * constructor. That constructor passes the root and observed-field count to ViewDataBinding and
 * stores each view in a final field, fixed for the binding's life.
 */
package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeRelativeLayout;

public abstract class DialogPrivacy9Binding extends ViewDataBinding {
    @NonNull
    public final ShapeFrameLayout adContent;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final LinearLayoutCompat llDear;
    @NonNull
    public final ShapeRelativeLayout rlContent;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView tvDear;
    @NonNull
    public final AppCompatTextView tvTip0;
    @NonNull
    public final AppCompatTextView tvTip1;
    @NonNull
    public final AppCompatTextView tvTip2;
    @NonNull
    public final AppCompatTextView tvTitle;
    /**
     * Proxy around a ViewStub. The inflated view and binding behind it exist only after inflation,
     * so callers check for null first.
     */
    @NonNull
    public final ViewStubProxy vsPrivacy;
    @NonNull
    public final ViewStubProxy vsPrivacyStrict;

    /**
     * Order matters: five AppCompatTextView parameters sit side by side, so swapping, for example,
     * tvTip1 and tvTip2 still compiles but shows each tip in the other's view.
     */
    protected DialogPrivacy9Binding(Object _bindingComponent, View _root, int _localFieldCount
            , ShapeFrameLayout adContent
            , ImageView iv
            , LinearLayoutCompat llDear
            , ShapeRelativeLayout rlContent
            , ScrollView scrollView
            , AppCompatTextView tvDear
            , AppCompatTextView tvTip0
            , AppCompatTextView tvTip1
            , AppCompatTextView tvTip2
            , AppCompatTextView tvTitle
            , ViewStubProxy vsPrivacy
            , ViewStubProxy vsPrivacyStrict
    ) {
        // The root and field count go to the base class before any view field is assigned.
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
