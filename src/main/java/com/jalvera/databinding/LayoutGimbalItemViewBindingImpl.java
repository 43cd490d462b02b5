/*
 * Builds the gimbal-item binding for a layout that yields several root views. mapBindings walks
 * the roots array into seven slots, index 0 is the ConstraintLayout kept as mboundView0, and the
 * static table maps six ids to indexes 1 to 6. Nothing is bound or observed, so a rebind only
 * clears the dirty flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class LayoutGimbalItemViewBindingImpl extends LayoutGimbalItemViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.Ym, 1);
    sViewsWithIds.put(R.id.en, 2);
    sViewsWithIds.put(R.id.hn, 3);
    sViewsWithIds.put(R.id.Zm, 4);
    sViewsWithIds.put(R.id.gn, 5);
    sViewsWithIds.put(R.id.fn, 6);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LayoutGimbalItemViewBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // The roots array must hold at least one view, since the next constructor reads roots[0].
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
  }

  public LayoutGimbalItemViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // Only roots[0] goes to the parent as its root, while setRootTag below receives the whole
    // array. Index 1 becomes iconImage, 4 arrowIcon, 2 titleText, 6 radioButton, 5 priceText and 3
    // detailsLayout.
    super(bindingComponent, roots[0], 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
