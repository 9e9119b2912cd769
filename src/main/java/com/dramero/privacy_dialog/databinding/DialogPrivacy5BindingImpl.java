/*
 * Wires one privacy dialog layout without an icon view into DialogPrivacy5Binding. mapBindings
 * fills an 11-slot array with the root FrameLayout in slot 0. The private constructor casts the
 * mapped views and passes them in the superclass's parameter order. invalidateAll sets mDirtyFlags
 * under this object's lock and requests a rebind. executeBindings clears the flag and rebinds any
 * binding the two stubs have produced.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy5BindingImpl extends DialogPrivacy5Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no iv entry, tv_title takes slot 2 instead of 3, and the list ends with ad_content
        // at slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tvDear, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.ll_dear, 5);
        sViewsWithIds.put(R.id.tvTip1, 6);
        sViewsWithIds.put(R.id.tvTip2, 7);
        sViewsWithIds.put(R.id.vsPrivacy, 8);
        sViewsWithIds.put(R.id.vsPrivacyStrict, 9);
        sViewsWithIds.put(R.id.ad_content, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public DialogPrivacy5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one past the highest mapped slot, 10, so slots 0 through 10 fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTip2 at slot 7 is cast to TextView, not AppCompatTextView, to match its declared
        // field. The 0 tells the superclass that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[9])
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vsPrivacy.setContainingBinding(this);
        this.vsPrivacyStrict.setContainingBinding(this);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind, replacing the all-ones starting value; requestRebind
                // then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a change notification is never handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the stubs are rebound, so a new invalidation during that
            // work is kept.
            mDirtyFlags = 0;
        }
        // A stub without a binding, such as one not yet inflated, is left alone.
        if (vsPrivacy.getBinding() != null) {
            executeBindingsOn(vsPrivacy.getBinding());
        }
        if (vsPrivacyStrict.getBinding() != null) {
            executeBindingsOn(vsPrivacyStrict.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
