/*
 * Binds a LinearLayout-rooted layout with an included white title bar and ten id-tagged views.
 * mapBindings fills twelve slots from sIncludes and sViewsWithIds, and the constructor hands them
 * to the parent in its parameter order. The dirty-flag methods keep this binding and the title in
 * step: invalidation, the pending check and execution each act on both.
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

public class ActivityAddCameraBindingImpl extends ActivityAddCameraBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Twelve slots: 0 is the root, 1 is the title include, and 2 to 11 are the views keyed
        // below.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(
                0, new String[]{"include_common_title_white"}, new int[]{1}, new int[]{R.layout.include_common_title_white});
        sViewsWithIds = new SparseIntArray();
        // Mapping by slot: edtName 4, flLogo 9, flAd 11, ivAd 7, ivLogo 10, llContainer 2,
        // llPositive 6, tvNegative 5, tvPositive 8, tvDeviceId 3.
        sViewsWithIds.put(R.id.ll_container, 2);
        sViewsWithIds.put(R.id.tv_device_id, 3);
        sViewsWithIds.put(R.id.edtName, 4);
        sViewsWithIds.put(R.id.tv_negative, 5);
        sViewsWithIds.put(R.id.ll_positive, 6);
        sViewsWithIds.put(R.id.iv_ad, 7);
        sViewsWithIds.put(R.id.tv_positive, 8);
        sViewsWithIds.put(R.id.fl_logo, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.fl_ad, 11);
    }

    public ActivityAddCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The private constructor receives the filled slot array. The public one above builds it with
     * the same count, 12, used for sIncludes.
     */
    private ActivityAddCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots differ from parameter order, so keep them checked against sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
                , (com.tools.countdown.databinding.IncludeCommonTitleWhiteBinding) bindings[1]
                , (com.allen.library.shape.ShapeTextView) bindings[5]
                , (com.allen.library.shape.ShapeTextView) bindings[8]
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // Leaves mDirtyFlags at 2 and requests a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The parent call stores the owner for this binding. The included title needs its own call
        // because it is a separate binding.
        this.commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the title as well makes its hasPendingBindings return true, so both
        // bindings report work until the next pass.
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
                    // ORs rather than assigns, so an earlier full-invalidation bit 2 survives: 2 |
                    // 1 gives 3.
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
                // The object is the title binding registered at local slot 0, and its fieldId
                // decides whether anything is marked dirty.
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
