/*
 * Binds the usage-scenario screen: a ConstraintLayout root with one included white common-title
 * layout. It works the same way as the other title-only bindings. mapBindings fills two slots, the
 * superclass takes slot 1 as commonTitle, and every invalidate, pending check, lifecycle owner and
 * rebind is passed on to that title. mDirtyFlags, guarded by this object's lock, records what is
 * pending. Bit 0x2 is set by invalidateAll and bit 0x1 by a title change, and both are cleared
 * together in executeBindings. Since no variables exist, nothing beyond the title is ever written.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUsageScenarioBindingImpl extends ActivityUsageScenarioBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is the white title. The include is registered against the
        // root's slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title_white"},
            new int[] {1},
            new int[] {com.monitor.lookphone.R.layout.include_common_title_white});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: included title changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUsageScenarioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 must match the highest slot used plus one: slot 1, plus one, gives 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityUsageScenarioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the title as contained binding number 0 lets its changes arrive as
        // localFieldId 0 in onFieldChange.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2 and queues the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidation here also invalidates the title, so both levels redraw on the next
        // pass.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Otherwise the answer depends on whether the title
            // still has pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every call reports success and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast to the white-title binding type, because local field 0 always
                // holds the title contained in the constructor.
                return onIncludedBindingChanged((com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedBindingChanged(com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is ORed in, so a full-rebind bit already set stays set.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The superclass is updated first and then the title, so both levels observe through the
        // same owner.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock before the title is bound, so later changes are
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
