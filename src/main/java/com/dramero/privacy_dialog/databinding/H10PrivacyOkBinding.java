package com.dramero.privacy_dialog.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;

/**
 * Holds the layout's views as non-null final fields. They are fixed once the binding is built and
 * cannot be swapped later.
 */
public abstract class H10PrivacyOkBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ShapeLinearLayout container;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView contentView;
    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final ShapeTextView okButton;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomSpace;

    /**
     * Fields are assigned in parameter order. Three arguments share the AppCompatTextView type, so
     * passing them swapped still compiles but binds text to the wrong view.
     */
    protected H10PrivacyOkBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon
            , ShapeLinearLayout container
            , AppCompatTextView titleView
            , AppCompatTextView contentView
            , AppCompatTextView actionView
            , ShapeTextView okButton
            , View topDivider
            , View bottomSpace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleView = titleView;
        this.contentView = contentView;
        this.actionView = actionView;
        this.okButton = okButton;
        this.topDivider = topDivider;
        this.bottomSpace = bottomSpace;
    }
}
