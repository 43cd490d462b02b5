/*
 * Concrete binding for a report list row that shows or hides the whole row and sets its label from
 * a ReportsType. setReportsType marks bit 0x1 and invalidateAll marks 0x2. executeBindings clears
 * the flags under the object lock and, when either bit was set, reads hasData and the string
 * resource id from the type. hasData drives the root layout's visibility through
 * BindingConversionUtils.toVisibility, and the resolved string becomes the label text.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalvera.BR;
import com.jalvera.R;
import com.jalvera.arch.binding.BindingConversionUtils;
import com.jalvera.arch.ui.pro.store.report.fragment.ReportsType;

public class ReportsListItemBindingImpl extends ReportsListItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The icon has no binding tag, so its view id maps to slot 2; the root and label are found by
    // tag in slots 0 and 1.
    sViewsWithIds.put(R.id.Ap, 2);
  }

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView label;

  public long mDirtyFlags = -1L;

  public ReportsListItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ReportsListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.label = (AppCompatTextView) bindings[1];
    this.label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Accepts only the id BR.b2; any other id returns false.
    if (BR.b2 == variableId) {
      setReportsType((ReportsType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setReportsType(ReportsType ReportsType) {
    this.mReportsType = ReportsType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.b2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults kept for a null type: the visibility int stays 0 and the resource id stays 0.
    int reportsTypeHasDataVisibleInt = 0;
    String reportsTypeString = null;
    ReportsType reportsType = mReportsType;
    int reportsTypeStringResource = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        if (reportsType != null) {
          // read ReportsType.hasData
          reportsTypeHasDataVisibleInt = reportsType.getHasData() ? 1 : 0;
          // read ReportsType.stringResource
          reportsTypeStringResource = reportsType.getStringResource();
          // The string is read only when the type is set; a null type leaves it null.
          reportsTypeString = getRoot().getContext().getString(reportsTypeStringResource);
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The int is turned back into a boolean here. Example: hasData true gives 1, so toVisibility
      // receives true; a null type leaves 0, so toVisibility receives false and the label is set
      // to null.
      this.rootLayout.setVisibility(BindingConversionUtils.toVisibility(reportsTypeHasDataVisibleInt != 0));
      TextViewBindingAdapter.setText(this.label, reportsTypeString);
    }
  }
}
