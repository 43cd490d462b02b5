/*
 * Binds a search-result layout that has no binding variables. The inflated tree is mapped into
 * eight slots, seven of them by id, and handed to the base class as a button, an image view and
 * five linear layouts. With nothing to bind, the dirty mask only tracks the initial full rebind,
 * and executeBindings just clears it.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ActivityNonLoginUserSearchResultBindingImpl extends ActivityNonLoginUserSearchResultBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the ConstraintLayout root; the ids fill slots 1 to 7, which the constructor passes
    // on in its own order.
    sViewsWithIds.put(R.id.bu, 1);
    sViewsWithIds.put(R.id.Qo, 2);
    sViewsWithIds.put(R.id.ju, 3);
    sViewsWithIds.put(R.id.du, 4);
    sViewsWithIds.put(R.id.gu, 5);
    sViewsWithIds.put(R.id.au, 6);
    sViewsWithIds.put(R.id.p5, 7);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public ActivityNonLoginUserSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityNonLoginUserSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's mapping tag is cleared, and setRootTag then attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout uses 0x1 as its single, full-rebind bit, unlike the 0x4 used by the layouts
        // in this package that have variables.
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
    // Reports every id as set without storing anything, since the layout declares no variables to
    // hold.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so property changes never mark this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the mask is all a pass does; hasPendingBindings returns false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
