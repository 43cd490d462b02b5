/*
 * Holds the promotion row's views without binding any data: the constructor maps the root and
 * three views found by id into a four-slot array, and executeBindings only clears the dirty flags.
 * Because invalidateAll sets bit 0x1, hasPendingBindings reports true from construction until the
 * first executeBindings runs.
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

public class ItemSafeMoneyPromotionBindingImpl extends ItemSafeMoneyPromotionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot: image 1, second text view 2, first text view 3, matching the casts
    // in the constructor below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wq, 1);
    sViewsWithIds.put(R.id.sZ, 2);
    sViewsWithIds.put(R.id.wY, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public ItemSafeMoneyPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root
        , mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemSafeMoneyPromotionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
    , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
    , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Only the root is untagged here because the other three views were located by id, not by tag.
    this.rootLayout.setTag(null);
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
    // Reports every id as set and stores nothing; this layout binds no variables.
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
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
