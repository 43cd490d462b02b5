/*
 * Builds the device-item binding from a seven-slot mapBindings array. Index 0 is the root
 * LinearLayout, kept as mboundView0, and the static table maps six view ids to indexes 1 to 6,
 * which the constructor casts and passes to the parent. No variables are bound and no fields
 * observed, so executeBindings only clears the flag that invalidateAll set.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class LayoutDeviceItemViewBindingImpl extends LayoutDeviceItemViewBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.yf, 1);
    sViewsWithIds.put(R.id.Ym, 2);
    sViewsWithIds.put(R.id.in, 3);
    sViewsWithIds.put(R.id.cn, 4);
    sViewsWithIds.put(R.id.dn, 5);
    sViewsWithIds.put(R.id.xf, 6);
  }

  /**
   * Holds the root view, index 0 of the array, for which the parent has no field.
   */
  public final android.widget.LinearLayout mboundView0;

  public long mDirtyFlags = -1L;

  public LayoutDeviceItemViewBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public LayoutDeviceItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 6 becomes arrowIcon, 1 container, 2 iconImage, 4 detailsLayout, 5
    // editBatteryActionText and 3 titleText. If a cast here does not match the view type in the
    // layout, construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
