/*
 * Binds the tutorial screen's layout: a LinearLayout root that holds one included common-title
 * layout, with every rebind and lifecycle call passed on to that included binding. The public
 * constructor resolves a two-slot array through mapBindings. The private one gives slot 1 to the
 * superclass as commonTitle and keeps slot 0 as the root. Pending work is tracked in mDirtyFlags
 * under this object's lock: invalidateAll and title changes set bits, hasPendingBindings reads
 * them along with the title's own state, and executeBindings clears them and then rebinds the
 * title. The layout declares no variables, so this class writes no view properties itself.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root and 1 for the included title. setIncludes(0, ...) says the
        // include sits inside the view in slot 0 and that its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.monitor.lookphone.R.layout.include_common_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // 0x1: included title changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the superclass receives the resolved
        // title binding. The count 2 must cover every slot index used in sIncludes, or slot 1
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.tools.countdown.databinding.IncludeCommonTitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the title as a contained binding makes it local field 0, which is how its
        // change notices reach onFieldChange below.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // mDirtyFlags starts with every bit set. This call narrows it to 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so a full rebind also refreshes the title
        // and not only this level.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use. The title's pending state is
            // checked outside the lock because it keeps its own.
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
        // No variables are declared, so any id is accepted, the value is ignored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title registered in the constructor. Any other id falls through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onIncludedBindingChanged((com.tools.countdown.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedBindingChanged(com.tools.countdown.databinding.IncludeCommonTitleBinding Binding, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the title sets bit 0x1 and returns true, which reports the
            // change so a rebind is requested. Any other field id returns false.
            case 0: {
                synchronized(this) {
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
        // The same owner is handed to the title so its observers follow this screen's lifecycle.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the title is rebound. A change that arrives during
            // executeBindingsOn therefore sets a fresh bit and is not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
