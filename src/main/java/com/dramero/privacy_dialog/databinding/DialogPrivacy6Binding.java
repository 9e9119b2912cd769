package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog's views by role, assigned once in the constructor. Unlike the other dialogs, it
 * has a tipsLayout container and a single tip text view.
 */
public abstract class DialogPrivacy6Binding extends ViewDataBinding {
    // views
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout adContent;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat dearLayout;
    @NonNull
    public final android.widget.LinearLayout tipsLayout;
    @NonNull
    public final com.allen.library.shape.ShapeRelativeLayout contentLayout;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dearText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipText1;
    /**
     * These are proxies rather than views, because the stub content only exists after inflation.
     */
    @NonNull
    public final androidx.databinding.ViewStubProxy privacyStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy privacyStrictStub;

    /**
     * Arguments are positional and must match the subclass call. Here titleText comes before
     * dearText, the reverse of the other dialogs. Both are AppCompatTextView, so a swap compiles
     * but binds the wrong views.
     */
    protected DialogPrivacy6Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout adContent
        , android.widget.ImageView icon
        , androidx.appcompat.widget.LinearLayoutCompat dearLayout
        , android.widget.LinearLayout tipsLayout
        , com.allen.library.shape.ShapeRelativeLayout contentLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView dearText
        , androidx.appcompat.widget.AppCompatTextView tipText1
        , androidx.databinding.ViewStubProxy privacyStub
        , androidx.databinding.ViewStubProxy privacyStrictStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.icon = icon;
        this.dearLayout = dearLayout;
        this.tipsLayout = tipsLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.dearText = dearText;
        this.tipText1 = tipText1;
        this.privacyStub = privacyStub;
        this.privacyStrictStub = privacyStrictStub;
    }

}
