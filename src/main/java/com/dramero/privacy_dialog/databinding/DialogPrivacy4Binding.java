package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog's views by role, set once from the subclass's bindings array. All three tip
 * views are AppCompatTextView here.
 */
public abstract class DialogPrivacy4Binding extends ViewDataBinding {
    // views
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout adContent;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat dearLayout;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout contentLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dearText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipText1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipText2;
    /**
     * All three tips share one type, so a wrong order in the subclass compiles but shows text in
     * the wrong view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipText3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * These are proxies, not views, since the stub content is only created on inflation.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy privacyStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy privacyStrictStub;

    /**
     * The order is positional and must match the subclass call. The tip names are offset from the
     * view IDs: tipText1 is slot 7 (tvTip0), tipText2 is slot 8 (tvTip1) and tipText3 is slot 9
     * (tvTip2).
     */
    protected DialogPrivacy4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout adContent
        , android.widget.ImageView icon
        , androidx.appcompat.widget.LinearLayoutCompat dearLayout
        , com.allen.library.shape.ShapeRelativeLayout contentLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView dearText
        , androidx.appcompat.widget.AppCompatTextView tipText1
        , androidx.appcompat.widget.AppCompatTextView tipText2
        , androidx.appcompat.widget.AppCompatTextView tipText3
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.databinding.ViewStubProxy privacyStub
        , androidx.databinding.ViewStubProxy privacyStrictStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.icon = icon;
        this.dearLayout = dearLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.dearText = dearText;
        this.tipText1 = tipText1;
        this.tipText2 = tipText2;
        this.tipText3 = tipText3;
        this.titleText = titleText;
        this.privacyStub = privacyStub;
        this.privacyStrictStub = privacyStrictStub;
    }

}
