package com.dramero.privacy_dialog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the dialog's views by role, set once from the subclass's bindings array. This layout has
 * no icon view, so the slots shift down by one compared with the other dialogs.
 */
public abstract class DialogPrivacy5Binding extends ViewDataBinding {
    // views
    @NonNull
    public final com.allen.library.shape.ShapeFrameLayout adContent;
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
    /**
     * tipText2 is a plain TextView while tipText1 is AppCompatTextView. Each declared type must
     * match the inflated class.
     */
    @NonNull
    public final android.widget.TextView tipText2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.databinding.ViewStubProxy privacyStub;
    @NonNull
    public final androidx.databinding.ViewStubProxy privacyStrictStub;

    /**
     * Arguments are positional: titleText comes from slot 2, tipText1 from slot 6 and tipText2
     * from slot 7. Reordering AppCompatTextView parameters compiles but binds the wrong views.
     */
    protected DialogPrivacy5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.allen.library.shape.ShapeFrameLayout adContent
        , androidx.appcompat.widget.LinearLayoutCompat dearLayout
        , com.allen.library.shape.ShapeRelativeLayout contentLayout
        , android.widget.ScrollView scrollView
        , androidx.appcompat.widget.AppCompatTextView dearText
        , androidx.appcompat.widget.AppCompatTextView tipText1
        , android.widget.TextView tipText2
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.databinding.ViewStubProxy privacyStub
        , androidx.databinding.ViewStubProxy privacyStrictStub
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContent = adContent;
        this.dearLayout = dearLayout;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.dearText = dearText;
        this.tipText1 = tipText1;
        this.tipText2 = tipText2;
        this.titleText = titleText;
        this.privacyStub = privacyStub;
        this.privacyStrictStub = privacyStrictStub;
    }

}
