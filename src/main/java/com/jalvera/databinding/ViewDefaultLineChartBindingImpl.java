/*
 * Concrete line chart binding. It maps four views from a single root: the root LinearLayout is
 * kept in mboundView0, and the chart, container and RecyclerView are found by id and passed to the
 * parent. Construction clears the root's tag, tags the root and marks a rebind as pending. The
 * layout declares no variables, so executeBindings only clears the dirty flag and touches no view.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.jalvera.R;

public class ViewDefaultLineChartBindingImpl extends ViewDefaultLineChartBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Ids map to slots 1 to 3, which the next constructor casts to the chart, the container and
    // the RecyclerView in that order.
    sViewsWithIds.put(R.id.fe, 1);
    sViewsWithIds.put(R.id.ez, 2);
    sViewsWithIds.put(R.id.vJ, 3);
  }
  @NonNull
  public final LinearLayout mboundView0;

  public ViewDefaultLineChartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 4 slots: the root at slot 0 plus the three views looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ViewDefaultLineChartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordering the id registrations above without changing these casts would throw a
    // ClassCastException at construction.
    super(bindingComponent, root, 0
        , (LineChart) bindings[1]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[3]
        );
    // The root is kept in its own field because the parent declares no field for it. It is the
    // only view whose tag is cleared.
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
