/*
 * Binds a LinearLayout root with one included title bar and two id-tagged ShapeTextViews.
 * mapBindings returns four slots, and the constructor casts them, registers the title as a
 * contained binding, tags the root and invalidates. Change tracking uses mDirtyFlags under this
 * object's lock. Title notifications set bit 0x1 and invalidateAll sets 2. executeBindings zeroes
 * the flags before handing the pass to the title binding.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.monitor.lookphone.R;

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(
                0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 becomes loginOut and slot 3 becomes unregister in the constructor below.
        sViewsWithIds.put(R.id.tv_loginout, 2);
        sViewsWithIds.put(R.id.tv_unregister, 3);
    }

    public ActivityAccountSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAccountSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.tools.countdown.databinding.IncludeCommonTitleBinding) bindings[1]
                , (com.allen.library.shape.ShapeTextView) bindings[2]
                , (com.allen.library.shape.ShapeTextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the title binding to this one, so its rebind requests are routed through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so anything it observes follows the same
        // lifecycle as this binding.
        this.commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        commonTitle.invalidateAll();
        // requestRebind schedules executeBindings and does not run it here.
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

    private boolean onCommonTitleChanged(IncludeCommonTitleBinding commonTitle, int fieldId) {
        // Only field id 0 marks the title dirty. Any other id returns false, which tells the base
        // class that no rebind is needed.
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
        // Local field 0 is the single observed slot, declared by passing 1 to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((IncludeCommonTitleBinding) object, fieldId);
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
