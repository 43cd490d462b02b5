/*
 * Concrete binding for the marker view. Slot 0 is the root ConstraintLayout, and ids R.id.Eq and
 * R.id.VY fill slots 1 and 2, which become icon and label. No variables are bound, so
 * executeBindings only clears mDirtyFlags. hasPendingBindings stays true from invalidateAll until
 * that rebind has run.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class SimilarMarkerBindingImpl extends SimilarMarkerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.Eq, 1);
    sViewsWithIds.put(R.id.VY, 2);
  }

  // bit flags of the bindings still waiting to be executed
  public long mDirtyFlags = -1L;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SimilarMarkerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three slots: the root and the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public SimilarMarkerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on root so it can be found again
    // from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because a full refresh is the only kind this binding has.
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
  public boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
