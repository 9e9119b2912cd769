/*
 * Binds a dialog layout whose root is a FrameLayout by resolving its eleven id-tagged views into
 * the fields of DialogPrivacy6Binding and wiring two ViewStub proxies. The public constructor
 * calls mapBindings to fill a 12-slot array, and the private constructor casts each slot into the
 * parent's fields. Rebinding runs on one dirty flag: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it and forwards to whichever stub layouts have been inflated. No
 * variables or observed fields exist, so that flag is the only binding state.
 */
package com.dramero.privacy_dialog.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dramero.privacy_dialog.R;

public class DialogPrivacy6BindingImpl extends DialogPrivacy6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so the ids fill slots 1 to 11, and the private constructor reads them back by
        // these same numbers.
        viewIdMap.put(R.id.rl_content, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.tvDear, 3);
        viewIdMap.put(R.id.scrollView, 4);
        viewIdMap.put(R.id.ll_dear, 5);
        viewIdMap.put(R.id.tvTip0, 6);
        viewIdMap.put(R.id.llPermission, 7);
        viewIdMap.put(R.id.vsPrivacy, 8);
        viewIdMap.put(R.id.vsPrivacyStrict, 9);
        viewIdMap.put(R.id.iv, 10);
        viewIdMap.put(R.id.ad_content, 11);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public DialogPrivacy6BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root slot plus the eleven mapped ids, and the constructor reads up
        // to index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private DialogPrivacy6BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed. The slot order must follow
        // the parent constructor's parameters: slot 11 (ad_content) goes first as adContent, and
        // slot 1 (rl_content) goes to rlContent.
        super(bindingComponent, root, 0
                , (com.allen.library.shape.ShapeFrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (com.allen.library.shape.ShapeRelativeLayout) bindings[1]
                , (android.widget.ScrollView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , new ViewStubProxy((android.view.ViewStub) bindings[8])
                , new ViewStubProxy((android.view.ViewStub) bindings[9])
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is only needed while mapBindings walks the tree, so it is cleared
        // once the root is captured.
        this.rootLayout.setTag(null);
        // Linking both proxies to this binding lets a layout inflated from either stub attach its
        // own binding here, and executeBindings then reaches it through getBinding.
        this.vsPrivacy.setContainingBinding(this);
        this.vsPrivacyStrict.setContainingBinding(this);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flag so that a first rebind pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces any earlier value, including the all-ones initial value. Bit 0
            // is the only flag in use.
            dirtyFlags = 0x1L;
        }
        // Runs outside the lock and schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks only this binding's flag. Pending work inside inflated stub layouts is not
            // counted.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so a change never triggers a rebind through
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the work, so a request made during the pass sets it again
            // instead of being lost.
            this.dirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so an uninflated stub is skipped. Once
        // it is inflated, its layout is rebound with this one.
        if (vsPrivacy.getBinding() != null) {
            executeBindingsOn(vsPrivacy.getBinding());
        }
        if (vsPrivacyStrict.getBinding() != null) {
            executeBindingsOn(vsPrivacyStrict.getBinding());
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
