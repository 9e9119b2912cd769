/*
 * Binds the video-capture screen: a FrameLayout root with an included white title and a barcode
 * scanner view. mapBindings fills three slots: root, title and scanner. Of these, only the title
 * is a contained binding that takes part in rebinding. The scanner is just looked up and exposed.
 * Dirty bits in mDirtyFlags follow the same scheme as the other screens: 0x2 after invalidateAll,
 * 0x1 after a title change, and both cleared before executeBindingsOn rebinds the title.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public class ActivityVideoCaptureBindingImpl extends ActivityVideoCaptureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 included title, 2 the scanner located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title_white"},
            new int[] {1},
            new int[] {com.monitor.lookphone.R.layout.include_common_title_white});
        sViewsWithIds = new SparseIntArray();
        // The view whose id is zxing_barcode_scanner lands in slot 2, which the private
        // constructor casts to DecoratedBarcodeView.
        sViewsWithIds.put(R.id.zxing_barcode_scanner, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // 0x1: included title changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must match the slots declared in sIncludes and sViewsWithIds, with slot 2 as
        // the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the title alone. The scanner is passed as a plain view and is
        // never observed.
        super(bindingComponent, root, 1
            , (com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) bindings[1]
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the title is contained, so only its notices arrive as local field 0.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. The title is invalidated right after so it also
                // rebinds.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this level has any bit set or the title reports pending work.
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
        // With no variables in the layout, any id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title, is handled. Other ids return false without
                // touching the flags.
                return onIncludedBindingChanged((com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedBindingChanged(com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding Binding, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the title sets bit 0x1 and reports the change. Other field ids are
            // ignored.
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
        // The title receives the same lifecycle owner as this binding.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared, and the only binding work left is rebinding the title, since
            // this level binds no expressions.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
