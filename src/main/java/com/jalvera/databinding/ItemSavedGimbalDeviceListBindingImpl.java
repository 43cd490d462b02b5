/*
 * Wraps a row whose root view is itself the DeviceItemView, so one binding slot holds it and there
 * is no separate root field. No data is bound: setVariable stores nothing, and executeBindings
 * only clears the flags that invalidateAll set in the constructor.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSavedGimbalDeviceListBindingImpl extends ItemSavedGimbalDeviceListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemSavedGimbalDeviceListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root
        , mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ItemSavedGimbalDeviceListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root, so the device view and the root are the same object.
    super(bindingComponent, root, 0
    , (com.jalvera.arch.ui.pro.revt.view.gimbal.DeviceItemView) bindings[0]
    );
    // The tag used to find the view is cleared before setRootTag stores this binding on the root.
    this.deviceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flags is the whole bind, so hasPendingBindings turns false after the first run.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
