/*
 * Binds a LinearLayout-rooted layout that holds an included title bar and five id-tagged views.
 * mapBindings fills seven slots from the static tables, and the constructor casts them into the
 * parent's fields. The dirty bits in mDirtyFlags decide whether hasPendingBindings reports work,
 * and executeBindings passes each pass on to the title binding.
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

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Seven slots: 0 is the root, 1 is the title include, and 2 to 6 are the id-tagged views
        // listed below.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(
                0, new String[]{"include_common_title"}, new int[]{1}, new int[]{R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        // The first three ids are read from the com.jallenia.ad R class and the last two from this
        // module's R. Each id keys the slot that mapBindings fills.
        sViewsWithIds.put(com.jallenia.ad.R.id.iv_app_icon, 2);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_name, 3);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_app_version, 4);
        sViewsWithIds.put(R.id.tv_channel, 5);
        sViewsWithIds.put(R.id.tv_filling_number, 6);
    }

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here is icon 2, title 1, name 3, version 4, channel 5 and filing number
        // 6, matching the parent constructor's parameter list.
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (com.tools.countdown.databinding.IncludeCommonTitleBinding) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // Raises the dirty flags so a first bind is scheduled even though setVariable stores
        // nothing.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // The flags are read under the same lock that invalidateAll and onCommonTitleChanged use
        // when writing them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included title has unexecuted
        // changes of its own.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onCommonTitleChanged(IncludeCommonTitleBinding commonTitle, int fieldId) {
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
                return onCommonTitleChanged((IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the child pass, so a change that arrives during that pass
        // sets a fresh bit instead of being wiped out.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
