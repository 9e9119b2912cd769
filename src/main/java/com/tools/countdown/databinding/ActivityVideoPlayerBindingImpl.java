/*
 * Binds the video-player screen: a ConstraintLayout root, an included common title, and three
 * views found by id (the player, a play container and a play icon). mapBindings fills five slots.
 * The private constructor reorders them into the superclass's field order: slot 4, slot 3, slot 1,
 * slot 2. Only the title is a contained binding, so all dirty tracking, lifecycle forwarding and
 * rebinding goes through it. mDirtyFlags uses 0x2 for a full rebind and 0x1 for a title change,
 * under this object's lock.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 included title, 2 to 4 views matched by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.monitor.lookphone.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        // The video_view id comes from another package's R class, not the app's own. The view
        // found under it goes to slot 2.
        sViewsWithIds.put(com.jallenia.ad.R.id.video_view, 2);
        sViewsWithIds.put(R.id.ll_play, 3);
        // iv_play maps to slot 4, which the constructor passes first as playIcon.
        sViewsWithIds.put(R.id.iv_play, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: included title changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 5 is the highest slot used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order: playIcon from slot 4, playLayout from slot
        // 3, commonTitle from slot 1, videoView from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[3]
            , (com.tools.countdown.databinding.IncludeCommonTitleBinding) bindings[1]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title becomes local field 0, so its changes are routed into onFieldChange.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set, the title is invalidated, and a rebind is requested.
                mDirtyFlags = 0x2L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this level's bits first and then the title's pending state.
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
        // The layout has no variables, so every id is answered with true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is always the common title contained in the constructor.
                return onIncludedBindingChanged((com.tools.countdown.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedBindingChanged(com.tools.countdown.databinding.IncludeCommonTitleBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the title sets bit 0x1 and returns true.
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
        // The title follows the same lifecycle owner as this binding.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared before the title rebinds, so nothing raised during that call is
            // lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
