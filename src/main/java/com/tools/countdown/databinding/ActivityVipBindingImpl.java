/*
 * Binds the VIP screen: a ConstraintLayout root, an included common title, and sixteen views
 * matched by id for user info, price list, payment options and the bottom bar. mapBindings
 * resolves eighteen slots, and the private constructor passes them to the superclass in field
 * order. Only the title takes part in change tracking. invalidateAll sets bit 0x2, a title change
 * sets bit 0x1, hasPendingBindings checks both levels, and executeBindings clears the bits and
 * rebinds the title. The layout declares no variables, so no view text or state is set here.
 */
package com.tools.countdown.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.monitor.lookphone.R;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 is the root, 1 the included title, and 2 to 17 the views listed below
        // by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_common_title"},
            new int[] {1},
            new int[] {com.monitor.lookphone.R.layout.include_common_title});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its slot. For example, tv_pay maps to 16, and slot 16 becomes
        // tvPay in the constructor.
        sViewsWithIds.put(R.id.ll_user_info, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_nickname, 4);
        sViewsWithIds.put(R.id.tv_vip_status, 5);
        sViewsWithIds.put(R.id.tvQyName, 6);
        sViewsWithIds.put(R.id.iv_1, 7);
        // tv_desc comes from another package's R class. Its view goes to slot 8 and becomes
        // descText.
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.recycler_price, 9);
        sViewsWithIds.put(R.id.ll_wechat, 10);
        sViewsWithIds.put(R.id.iv_wechat, 11);
        sViewsWithIds.put(R.id.ll_alipay, 12);
        sViewsWithIds.put(R.id.iv_alipay, 13);
        // cl_bottom maps to slot 14, which the constructor casts to LinearLayout and passes first,
        // as bottomBar.
        sViewsWithIds.put(R.id.cl_bottom, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_pay, 16);
        sViewsWithIds.put(R.id.tv_agreement, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: included title changed, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must equal the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass field order, not the slot order. For example, the second
        // argument is icon1 from slot 7, and the third is alipayIcon from slot 13.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.tools.countdown.weight.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.tools.countdown.databinding.IncludeCommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title is registered as local field 0 so its notices reach onFieldChange.
        setContainedBinding(this.commonTitle);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the title as well makes a full rebind refresh both levels.
        commonTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit here is set or if the title has its own pending bindings.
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
        // With no layout variables, every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, and it is the common title.
                return onIncludedBindingChanged((com.tools.countdown.databinding.IncludeCommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedBindingChanged(com.tools.countdown.databinding.IncludeCommonTitleBinding Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the title sets bit 0x1 and reports the change.
                        // Other field ids return false.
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
        // The title is given the same owner, so its observers share this screen's lifecycle.
        commonTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared under the lock before rebinding the title, so changes raised
            // meanwhile stay recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonTitle);
    }
}
