/*
 * Builds the expandable-row binding from a four-slot mapBindings array. Index 0 is the root
 * container, and the static table maps three view ids to indexes 1 to 3. Nothing is bound or
 * observed, so executeBindings only clears the flag that invalidateAll sets.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class LayoutExpandableViewBindingImpl extends LayoutExpandableViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mW, 1);
    sViewsWithIds.put(R.id.Io, 2);
    sViewsWithIds.put(R.id.Do, 3);
  }

  public long mDirtyFlags = -1L;

  public LayoutExpandableViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public LayoutExpandableViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 3 becomes startIcon, 2 endIcon, 0 container and 1 titleText, so the table entries and
    // these casts must be changed together.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
    );
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single flag bit is enough because no variable or field can change.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
