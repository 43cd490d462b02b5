/*
 * Binds a four-view layout that has no variables. mapBindings returns the root at slot 0 and three
 * views by id. The constructor hands the image, title and divider to the base class and keeps the
 * root ConstraintLayout itself. The dirty flags only record that a rebind is pending, and
 * executeBindings clears them.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ItemBlockUsersBindingImpl extends ItemBlockUsersBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Traced against the constructor: slot 1 is the title TextView, slot 2 the ImageView and slot
    // 3 the divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.yR, 1);
    sViewsWithIds.put(R.id.qo, 2);
    sViewsWithIds.put(R.id.j00, 3);
  }
  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;
  public ItemBlockUsersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemBlockUsersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ImageView) bindings[2]
      , (TextView) bindings[1]
      , (View) bindings[3]
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The root's own tag is cleared here, and setRootTag then ties the root to this binding.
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
      // No views are updated; this only resets the pending state to zero.
      mDirtyFlags = 0;
    }
  }
}
