/*
 * Concrete marker item binding. It maps three views from one root: the root LinearLayout is kept
 * in mboundView0, and the marker image and title text are found by id and passed to the parent.
 * Construction clears only the root's tag, tags the root and marks a rebind as pending. The layout
 * declares no variables, so executeBindings only clears the dirty flag.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public class ViewDefaultLineChartMarkerItemBindingImpl extends ViewDefaultLineChartMarkerItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The marker image goes to slot 1 and the title to slot 2, matching the casts in the next
    // constructor.
    sViewsWithIds.put(R.id.Bx, 1);
    sViewsWithIds.put(R.id.xT, 2);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public ViewDefaultLineChartMarkerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 3 slots: the root at slot 0 and the two views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ViewDefaultLineChartMarkerItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The image is cast from slot 1 and the text from slot 2; reversing the registrations above
    // would fail at these casts.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        );
    // The root is held here because the parent has no field for it; its tag is cleared since it
    // was the only tagged view.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
