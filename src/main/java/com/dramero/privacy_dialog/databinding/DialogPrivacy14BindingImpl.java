/*
 * Concrete binding for the dialog_privacy_14 layout. It resolves every view into one array, passes
 * the views to the parent constructor and runs the dirty-flag cycle of ViewDataBinding. The layout
 * declares no variables or observable fields, so a rebind changes none of its own views. A rebind
 * only re-executes the bindings that the two view stubs have produced after inflating.
 * invalidateAll marks the binding dirty and schedules executeBindings, which clears the flag;
 * hasPendingBindings reports the flag in between.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy14BindingImpl extends DialogPrivacy14Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.ad_content goes
        // to slot 9, and the constructor casts that slot to ShapeFrameLayout for adContent. Slot 0
        // has no entry here, so the root is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 1);
        sViewsWithIds.put(R.id.iv, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.ll_dear, 5);
        sViewsWithIds.put(R.id.tvTip0, 6);
        sViewsWithIds.put(R.id.vsPrivacy, 7);
        sViewsWithIds.put(R.id.vsPrivacyStrict, 8);
        sViewsWithIds.put(R.id.ad_content, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPrivacy14BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 10 covers slots 0 through 9, and 9 is the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy14BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // Slot 0 is the root FrameLayout. It is kept privately and is not exposed as a public
        // field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag once lookup is done, which leaves the view's tag empty for other
        // use.
        this.mboundView0.setTag(null);
        // Links both proxies to this binding, so a binding created when a stub inflates is tied to
        // this one and is re-executed in executeBindings.
        this.vsPrivacy.setContainingBinding(this);
        this.vsPrivacyStrict.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because executeBindings resets it under the same monitor.
        synchronized(this) {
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
        // No variables are declared, so nothing is stored and every variableId returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount is 0, so no observable is registered and there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub has inflated a layout that has its own binding, so
        // stubs still pending are skipped.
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
