/*
 * Concrete binding for the offer flag item. It takes both views from the bindings array that
 * mapBindings fills, clears their tags and tags the roots. The layout declares no variables, so
 * the dirty flag is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewClassifiedOfferFlagItemBindingImpl extends ViewClassifiedOfferFlagItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is looked up by id; both views come from binding tags in the layout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public ViewClassifiedOfferFlagItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings fills 2 slots, one for each view cast in the next constructor.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
  }
  public ViewClassifiedOfferFlagItemBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Slot 0 must hold the CheckBox and slot 1 the ImageView; a mismatch fails at the cast.
    super(bindingComponent, roots[0], 0
        , (CheckBox) bindings[0]
        , (ImageView) bindings[1]
        );
    this.awBoxFlagContainerFlag.setTag(null);
    this.awOfferSellerGoodAwOfferFlagIconView.setTag(null);
    setRootTag(roots);
    // Marks a rebind as pending at construction, so the first frame runs executeBindings once.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
