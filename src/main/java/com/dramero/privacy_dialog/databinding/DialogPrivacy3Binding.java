package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog's views by role. The subclass supplies each one from its slot in the bindings
 * array. The fields are final and set once, so they always refer to the views inflated with this
 * binding.
 */
public abstract class DialogPrivacy3Binding extends ViewDataBinding {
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
     * tipText3 is a plain TextView while the other tips are AppCompatTextView. The declared type
     * must match the class the layout inflates.
     */
    @NonNull
    public final android.widget.TextView tipText3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    /**
     * These are proxies rather than views because the stub content does not exist until it is
     * inflated.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy privacyStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy privacyStrictStub;

    /**
     * Views are passed by position, and several share a type. Swapping two AppCompatTextView
     * arguments compiles but binds the wrong views. For example, tipText1 must come from slot 7
     * (tvTip1) and tipText3 from slot 9 (tvTip3).
     */
    protected DialogPrivacy3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout adContent
        , android.widget.ImageView icon
        , androidx.appcompat.widget.LinearLayoutCompat dearLayout
        , com.allen.library.shape.ShapeRelativeLayout contentLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView dearText
        , androidx.appcompat.widget.AppCompatTextView tipText1
        , androidx.appcompat.widget.AppCompatTextView tipText2
        , android.widget.TextView tipText3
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
