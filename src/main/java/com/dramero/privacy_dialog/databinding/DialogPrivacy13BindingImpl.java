/*
 * Concrete binding for the iv layout. mapBindings walks the inflated root once into an 11-slot
 * array, and the private constructor casts each slot into its field. It then links the stubs and
 * the root and requests the first rebind. The only state is the dirty flag, which executeBindings
 * clears before refreshing whichever stub has inflated.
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

public class DialogPrivacy13BindingImpl extends DialogPrivacy13Binding {
  /**
   * Null, so mapBindings has no included layouts to bind.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array, with slot 0 as the root. Here iv comes
   * from R.id.iv at slot 2, which is the index its constructor cast must read.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_content, 1);
    sViewsWithIds.put(R.id.iv, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tvDear, 4);
    sViewsWithIds.put(R.id.scrollView, 5);
    sViewsWithIds.put(R.id.ll_dear, 6);
    sViewsWithIds.put(R.id.tvTip0, 7);
    sViewsWithIds.put(R.id.vsPrivacy, 8);
    sViewsWithIds.put(R.id.vsPrivacyStrict, 9);
    sViewsWithIds.put(R.id.ad_content, 10);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Read and written only under synchronized(this); it starts at -1, so work shows as pending from
   * creation.
   */
  private long mDirtyFlags = -1;

  public DialogPrivacy13BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Count 11 leaves room for slots 0 through 10; a new id beyond slot 10 needs a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private DialogPrivacy13BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.allen.library.shape.ShapeFrameLayout) bindings[10], 
            (android.widget.ImageView) bindings[2], (androidx.appcompat.widget.LinearLayoutCompat) bindings[6], 
            (com.allen.library.shape.ShapeRelativeLayout) bindings[1], (android.widget.ScrollView) bindings[5], 
            (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[7], 
            (androidx.appcompat.widget.AppCompatTextView) bindings[3], new ViewStubProxy((android.view.ViewStub) bindings[8]), 
            new ViewStubProxy((android.view.ViewStub) bindings[9])
            );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Linking happens during construction, before any caller can inflate a stub.
    vsPrivacy.setContainingBinding(this);
    vsPrivacyStrict.setContainingBinding(this);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so the bindings run once without any caller
    // action.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Nothing is observed, since the base got 0 fields, so this never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // Each stub is handled on its own: one may be inflated while the other is not, and a stub that
    // has not inflated returns a null binding and is skipped.
    if (this.vsPrivacy.getBinding() != null) {
      executeBindingsOn(vsPrivacy.getBinding());
    }
    if (this.vsPrivacyStrict.getBinding() != null) {
      executeBindingsOn(vsPrivacyStrict.getBinding());
    }
  }
}
