/*
 * Concrete binding that resolves the sixteen named views plus the root FrameLayout of its layout
 * and hands them to DialogPrivacy15Binding. The static id table fixes each view's slot in an array
 * filled by mapBindings, and the private constructor casts each slot to the parent's field type.
 * No variables or observable fields are declared, so executeBindings only clears the dirty flag
 * and re-runs the bindings of whichever view stubs have inflated. invalidateAll sets the flag and
 * requests a rebind, and hasPendingBindings reports whether the flag is still set.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy15BindingImpl extends DialogPrivacy15Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its array slot. For example, R.id.ivTop takes slot 1 and
        // becomes the third constructor argument, ivTop, while R.id.ivIcon takes slot 10 and
        // becomes ivIcon. Both are ImageView, so only this table keeps them apart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTop, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tvDear, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.ll_dear, 6);
        sViewsWithIds.put(R.id.tvTip0, 7);
        sViewsWithIds.put(R.id.tvTitle1, 8);
        sViewsWithIds.put(R.id.sllContent, 9);
        sViewsWithIds.put(R.id.ivIcon, 10);
        sViewsWithIds.put(R.id.tvContent, 11);
        sViewsWithIds.put(R.id.llPermission, 12);
        sViewsWithIds.put(R.id.tvTip4, 13);
        sViewsWithIds.put(R.id.vsPrivacy, 14);
        sViewsWithIds.put(R.id.vsPrivacyStrict, 15);
        sViewsWithIds.put(R.id.ad_content, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPrivacy15BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 17 covers slots 0 through 16, and 16 is ad_content, the highest slot in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogPrivacy15BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.allen.library.shape.ShapeFrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            );
        // Slot 0 has no id entry and is found through the root's binding tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the binding tag after lookup leaves the view's tag free.
        this.mboundView0.setTag(null);
        // Ties both proxies to this binding, so a binding produced when a stub inflates belongs to
        // it and is reached from executeBindings.
        this.vsPrivacy.setContainingBinding(this);
        this.vsPrivacyStrict.setContainingBinding(this);
        setRootTag(root);
        // The constructor runs this last so the first rebind is scheduled only after every field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No variables exist, so nothing is stored and any variableId yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // _localFieldCount is 0, so no observable is ever registered and no change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag under the same lock that invalidateAll and hasPendingBindings use, so a
        // request arriving after this point marks the binding dirty again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding returns null until the stub has inflated a layout with its own binding, so
        // uninflated stubs are skipped.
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
