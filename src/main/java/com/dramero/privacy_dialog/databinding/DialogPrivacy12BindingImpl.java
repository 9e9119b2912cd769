/*
 * Concrete binding for the ivIcon layout. One mapBindings pass over the root fills an 11-slot
 * array, and the private constructor casts the slots into fields. Construction ends by linking the
 * stubs and the root and requesting a rebind. Because no variables or fields are bound,
 * executeBindings only resets the dirty flag and refreshes inflated stubs.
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

public class DialogPrivacy12BindingImpl extends DialogPrivacy12Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array, with slot 0 as the root. Here ivIcon comes
   * from R.id.ivIcon at slot 9, which is the index its constructor cast must read.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_content, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tvDear, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.ll_dear, 5);
    sViewsWithIds.put(R.id.tvTip0, 6);
    sViewsWithIds.put(R.id.vsPrivacy, 7);
    sViewsWithIds.put(R.id.vsPrivacyStrict, 8);
    sViewsWithIds.put(R.id.ivIcon, 9);
    sViewsWithIds.put(R.id.ad_content, 10);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * The value is -1 at creation, 1 after invalidateAll and 0 after executeBindings;
   * hasPendingBindings reports any nonzero value as pending.
   */
  private long mDirtyFlags = -1;

  public DialogPrivacy12BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is one more than the highest table slot, which is 10 for ad_content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogPrivacy12BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not slot order: adContent comes first though it
    // sits at slot 10, and tvTitle comes last of the text views though it sits at slot 2.
    super(bindingComponent, root, 0, (com.allen.library.shape.ShapeFrameLayout) bindings[10], 
            (android.widget.ImageView) bindings[9], (androidx.appcompat.widget.LinearLayoutCompat) bindings[5], 
            (com.allen.library.shape.ShapeRelativeLayout) bindings[1], (android.widget.ScrollView) bindings[4], 
            (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[6], 
            (androidx.appcompat.widget.AppCompatTextView) bindings[2], new ViewStubProxy((android.view.ViewStub) bindings[7]), 
            new ViewStubProxy((android.view.ViewStub) bindings[8])
            );
    // Slot 0 must be a FrameLayout, or this cast throws ClassCastException.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has used the view tree.
    this.rootLayout.setTag(null);
    vsPrivacy.setContainingBinding(this);
    vsPrivacyStrict.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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

  /**
   * Returns true for any id and value, and keeps nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    if (this.vsPrivacy.getBinding() != null) {
      // executeBindingsOn runs the pending bindings of the inflated child binding within this same
      // pass.
      executeBindingsOn(vsPrivacy.getBinding());
    }
    if (this.vsPrivacyStrict.getBinding() != null) {
      executeBindingsOn(vsPrivacyStrict.getBinding());
    }
  }
}
