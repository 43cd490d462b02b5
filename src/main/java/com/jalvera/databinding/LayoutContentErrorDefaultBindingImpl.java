/*
 * Builds the error-layout binding. The static table assigns binding-array indexes 1 to 5 to five
 * view ids, and mapBindings fills a six-slot array in which index 0 is the root container. The
 * constructor passes those views to the parent in the parent's parameter order. The layout binds
 * no variables and observes no fields, so a rebind only clears the dirty flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class LayoutContentErrorDefaultBindingImpl extends LayoutContentErrorDefaultBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.oi, 1);
    sViewsWithIds.put(R.id.pi, 2);
    sViewsWithIds.put(R.id.ni, 3);
    sViewsWithIds.put(R.id.kn, 4);
    sViewsWithIds.put(R.id.ln, 5);
  }

  public long mDirtyFlags = -1L;

  public LayoutContentErrorDefaultBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public LayoutContentErrorDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array order and parameter order differ: index 3 becomes actionButton, 1 iconImage, 2
    // subtitleText, 0 container, and 4 and 5 the start and end guidelines.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
    );
    container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag, and executeBindings has nothing to write, so it just zeroes the
      // flag.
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
