/*
 * Builds the concrete binding for the layout above. mapBindings walks the inflated root once and
 * fills a 12-slot array through the id-to-slot table, and the private constructor casts each slot
 * into its field. No variable or observed field is bound, so a rebind only clears the dirty flag
 * and refreshes the stubs that have already inflated.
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

public class DialogPrivacy10BindingImpl extends DialogPrivacy10Binding {
  /**
   * Null, so mapBindings has no included layouts to handle.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 as the root. Each slot must
   * match the index the private constructor casts. For example, R.id.iv is 4, so iv reads
   * bindings[4].
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_content, 1);
    sViewsWithIds.put(R.id.sllContentTop, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.iv, 4);
    sViewsWithIds.put(R.id.tvDear, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.ll_dear, 7);
    sViewsWithIds.put(R.id.tvTip0, 8);
    sViewsWithIds.put(R.id.vsPrivacy, 9);
    sViewsWithIds.put(R.id.vsPrivacyStrict, 10);
    sViewsWithIds.put(R.id.ad_content, 11);
  }

  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings is true even before invalidateAll runs; 1 asks for a full
   * rebind and 0 means nothing is pending.
   */
  private long mDirtyFlags = -1;

  public DialogPrivacy10BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count must stay one above the highest slot in the table, which is 11 here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogPrivacy10BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (com.allen.library.shape.ShapeFrameLayout) bindings[11], 
            (android.widget.ImageView) bindings[4], (androidx.appcompat.widget.LinearLayoutCompat) bindings[7], 
            (com.allen.library.shape.ShapeLinearLayout) bindings[1], (android.widget.ScrollView) bindings[6], 
            (com.allen.library.shape.ShapeLinearLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[5], 
            (androidx.appcompat.widget.AppCompatTextView) bindings[8], (android.widget.TextView) bindings[3], 
            new ViewStubProxy((android.view.ViewStub) bindings[9]), new ViewStubProxy((android.view.ViewStub) bindings[10])
            );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has read the views; setRootTag below then
    // links this binding to root.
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
   * Nothing is stored: any id and value is accepted, and the call returns true.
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
    // The flag is cleared before the stub pass, so an invalidateAll that arrives meanwhile sets it
    // back to 1 and the rebind stays pending.
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // getBinding is null until the stub inflates, so a stub that has not inflated is skipped.
    if (this.vsPrivacy.getBinding() != null) {
      executeBindingsOn(vsPrivacy.getBinding());
    }
    if (this.vsPrivacyStrict.getBinding() != null) {
      executeBindingsOn(vsPrivacyStrict.getBinding());
    }
  }
}
