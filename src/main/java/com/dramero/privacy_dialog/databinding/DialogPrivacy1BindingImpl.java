/*
 * Concrete binding that resolves the fifteen public views plus three private container views of
 * its layout and passes the public ones to DialogPrivacy1Binding. mapBindings fills an
 * eighteen-slot array, using the id table for slots 3 to 17 and binding tags for slots 0 to 2. The
 * private constructor casts each slot and then clears the tags. The layout has no variables or
 * observable fields, so executeBindings only resets the dirty flag and re-runs bindings produced
 * by inflated view stubs. invalidateAll sets the flag and requests a rebind, and
 * hasPendingBindings reports it.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy1BindingImpl extends DialogPrivacy1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table starts at slot 3 because slots 0 to 2 have no id and come from tags. For
        // example, R.id.icPermission1 takes slot 3, which the constructor passes as the
        // icPermission1 argument.
        sViewsWithIds.put(R.id.icPermission1, 3);
        sViewsWithIds.put(R.id.icPermission2, 4);
        sViewsWithIds.put(R.id.icPermission3, 5);
        sViewsWithIds.put(R.id.icPermission4, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tvDear, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.ll_dear, 11);
        sViewsWithIds.put(R.id.tvTip0, 12);
        sViewsWithIds.put(R.id.tvTip1, 13);
        sViewsWithIds.put(R.id.llPermission, 14);
        sViewsWithIds.put(R.id.vsPrivacy, 15);
        sViewsWithIds.put(R.id.vsPrivacyStrict, 16);
        sViewsWithIds.put(R.id.ad_content, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Held privately because slots 1 and 2 have no id entry. These LinearLayouts are found through
     * their binding tags and are never exposed as public fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public DialogPrivacy1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 18 covers slots 0 through 17, and 17 is ad_content, the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[17]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[7]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tag after lookup. The same is done for slots 1 and 2 below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links both proxies to this binding, so a binding created when a stub inflates is tied to
        // it and re-executed in executeBindings.
        this.vsPrivacy.setContainingBinding(this);
        this.vsPrivacyStrict.setContainingBinding(this);
        setRootTag(root);
        // The constructor calls this last, after every field is set, so the first scheduled rebind
        // sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor on this guards mDirtyFlags against a concurrent executeBindings.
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
        // _localFieldCount is 0, so no observable is registered and nothing can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag before running child bindings, so a request made while they run
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        // getBinding is null until the stub inflates a layout that has its own binding, so stubs
        // not yet shown are skipped.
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
