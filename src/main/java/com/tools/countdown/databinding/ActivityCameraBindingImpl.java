/*
 * Binds the camera screen's layout to ActivityCameraBinding's fields. A static table gives each
 * view with an id, and the included common title, a slot, and the constructor hands those slots to
 * the superclass fields. The layout has no binding expressions of its own, so all binding work
 * goes to the included title. mDirtyFlags is the shared state: invalidateAll and a change reported
 * by the title set bits, requestRebind schedules executeBindings, and executeBindings clears them
 * before rebinding the title. The methods read and change the flags only under synchronized(this).
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root LinearLayout, 1 the included title, and 2 to 15 the views listed
        // below; the include sits in slot 0's layout and binds into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {R.layout.include_common_title});
        // Each id maps to its slot in the bindings array, for example R.id.video_view to 3, which
        // the private constructor casts to TXCloudVideoView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 2);
        sViewsWithIds.put(R.id.video_view, 3);
        sViewsWithIds.put(R.id.image_view1, 4);
        sViewsWithIds.put(R.id.image_view2, 5);
        sViewsWithIds.put(R.id.image_view3, 6);
        sViewsWithIds.put(R.id.image_view4, 7);
        sViewsWithIds.put(R.id.image_view5, 8);
        sViewsWithIds.put(R.id.image_view6, 9);
        sViewsWithIds.put(R.id.image_view7, 10);
        sViewsWithIds.put(R.id.image_view8, 11);
        sViewsWithIds.put(R.id.image_view9, 12);
        sViewsWithIds.put(R.id.shape_layout, 13);
        sViewsWithIds.put(R.id.text_view, 14);
        sViewsWithIds.put(R.id.shape_text_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // 0x2L: full rebind; below it, one bit per included binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills a 16-entry array by the tables above;
        // the private constructor then reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, which is only the included title, watched as
        // local field 0 (see onFieldChange); each argument takes its view from the slot its id got
        // above, e.g. bindings[4] is image_view1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (com.tools.countdown.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the title to this binding as a child, so its rebinds run inside this binding's
        // executeBindings.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // Starts fully dirty, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind flag; the title is marked the
                // same way before one rebind is requested.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; otherwise it is pending only while the included title
            // still is.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title gets the same owner, so anything it observes follows this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onCommonTitleChanged((com.tools.countdown.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onCommonTitleChanged(com.tools.countdown.databinding.IncludeCommonTitleBinding commonTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole title as changed: bit 0x1 records it, and returning true
            // makes the base class schedule a rebind; other field ids return false.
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work, so a change arriving during the pass sets them
            // again and causes another pass.
            mDirtyFlags = 0;
        }
        // The title runs its own pending bindings; this layout sets nothing itself.
        executeBindingsOn(commonTitle);
    }
}
