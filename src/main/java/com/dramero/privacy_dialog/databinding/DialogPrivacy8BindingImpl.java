/*
 * Binds a privacy dialog layout whose root is a FrameLayout and where the top image comes before
 * the content panel. It maps eleven id-tagged views into the fields of DialogPrivacy8Binding and
 * wires two ViewStub proxies. mapBindings fills a 12-slot array, which the private constructor
 * casts into the parent's fields. One dirty flag governs rebinding: invalidateAll sets it and
 * requests a pass, and executeBindings clears it and rebinds inflated stub layouts. There are no
 * variables or observed fields.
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

public class DialogPrivacy8BindingImpl extends DialogPrivacy8Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slot numbers follow the layout's view order, with 0 kept for the root. Here ivTop comes
        // first at slot 1 and rl_content second at slot 2, ending with ad_content at 11.
        viewIdMap.put(R.id.ivTop, 1);
        viewIdMap.put(R.id.rl_content, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.tvDear, 4);
        viewIdMap.put(R.id.scrollView, 5);
        viewIdMap.put(R.id.ll_dear, 6);
        viewIdMap.put(R.id.tvTip0, 7);
        viewIdMap.put(R.id.llPermission, 8);
        viewIdMap.put(R.id.vsPrivacy, 9);
        viewIdMap.put(R.id.vsPrivacyStrict, 10);
        viewIdMap.put(R.id.ad_content, 11);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    public DialogPrivacy8BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root slot plus eleven mapped ids, enough for the highest index 11
        // read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private DialogPrivacy8BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order. Slot 11 (ad_content) is passed first,
        // slot 1 (ivTop) second, and slot 2 (rl_content) fifth, with 0 observed fields.
        super(bindingComponent, root, 0
                , (com.allen.library.shape.ShapeFrameLayout) bindings[11]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (com.allen.library.shape.ShapeRelativeLayout) bindings[2]
                , (android.widget.ScrollView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , new ViewStubProxy((android.view.ViewStub) bindings[9])
                , new ViewStubProxy((android.view.ViewStub) bindings[10])
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag has served its purpose once mapBindings has run, so it is cleared
        // here.
        this.rootLayout.setTag(null);
        // Ties both stub proxies to this binding, so a stub's binding created on inflation can be
        // reached via getBinding.
        this.vsPrivacy.setContainingBinding(this);
        this.vsPrivacyStrict.setContainingBinding(this);

        // Records this binding on the root view for later lookup from the view.
        setRootTag(root);
        // Starts dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting rather than OR-ing replaces the all-ones starting value with the single flag
            // bit 0.
            dirtyFlags = 0x1L;
        }
        // Issued outside the synchronized block. It schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reflects only this binding's flag, not any pending work in inflated stub bindings.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before forwarding, so a rebind requested mid-pass raises the flag again.
            this.dirtyFlags = 0;
        }
        // Only an inflated stub has a binding. A stub left uninflated is skipped, and an inflated
        // one is rebound now.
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
