/*
 * Binds the seven-view layout, which has no variables. mapBindings fills a seven-slot array with
 * the root at slot 0 and the six ids at slots 1 to 6. The constructor casts each slot in the order
 * the base constructor expects, invalidateAll queues a first pass, and executeBindings only resets
 * the dirty flags.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class FragmentEidsMyAccountSuccessBindingImpl extends FragmentEidsMyAccountSuccessBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;
  static {
    // Traced against the constructor, the slots are: 1 content layout, 2 image, 3 title, 4
    // divider, 5 subtitle, 6 text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.NZ, 1);
    sViewsWithIds.put(R.id.Un, 2);
    sViewsWithIds.put(R.id.PZ, 3);
    sViewsWithIds.put(R.id.LN, 4);
    sViewsWithIds.put(R.id.xH, 5);
    sViewsWithIds.put(R.id.wH, 6);
  }

  public long mDirtyFlags = -1L;
  public FragmentEidsMyAccountSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the slot count: the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentEidsMyAccountSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (ImageView) bindings[2]
      , (TextView) bindings[6]
      , (AppCompatTextView) bindings[5]
      , (View) bindings[4]
      , (ConstraintLayout) bindings[1]
      , (AppCompatTextView) bindings[3]
      );
    // rootLayout is bindings[0], the root view itself, so this clears the root's tag before
    // setRootTag attaches the binding.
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
      mDirtyFlags = 0;
    }
  }
}
