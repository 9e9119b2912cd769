/*
 * Binds a layout whose ConstraintLayout root contains one included white title bar. The static
 * tables tell mapBindings to put the root in slot 0 and the include's binding in slot 1. The
 * constructor casts those slots, links the title as a contained binding and schedules a first
 * pass. Dirty state lives in mDirtyFlags: invalidateAll and title changes set bits in it, and
 * executeBindings clears them before passing the work on to the title binding.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.monitor.lookphone.R;

public class ActivityAboutMonitorBindingImpl extends ActivityAboutMonitorBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll lowers it to 2, a title change
     * ORs in 1 (giving 3), and executeBindings returns it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized 2 to match the slot count given to mapBindings. The include name, its target slot
        // 1 and its layout id are attached to the view in slot 0.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(
                0, new String[]{"include_common_title_white"}, new int[]{1}, new int[]{R.layout.include_common_title_white});
        sViewsWithIds = null;
    }

    public ActivityAboutMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityAboutMonitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, and setRootTag then lets the root
        // view hand back this binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onCommonTitleChanged(IncludeCommonTitleWhiteBinding commonTitle, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((IncludeCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
