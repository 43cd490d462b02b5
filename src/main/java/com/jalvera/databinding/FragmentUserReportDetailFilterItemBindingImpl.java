/*
 * Shows one ReportFilter as two texts: its title in mboundView1 and its selectFilter in
 * mboundView2. setFilter registers the filter on slot 0 and marks it dirty. onFilterChanged turns
 * later notifications from that filter into narrower bits. executeBindings then reads and writes
 * only the texts that the captured bits call for.
 */
package com.jalvera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvera.BR;

public class FragmentUserReportDetailFilterItemBindingImpl extends FragmentUserReportDetailFilterItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  public final LinearLayoutCompat mboundView0;

  public final AppCompatTextView mboundView1;

  public final AppCompatTextView mboundView2;

  /**
   * 0x1 means the filter was replaced or fully changed, 0x2 means its selectFilter changed, and
   * 0x4 means full invalidation. The constructor's invalidateAll replaces this start value with
   * 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentUserReportDetailFilterItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentUserReportDetailFilterItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
      );
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (BR.filter == variableId) {
      setFilter((com.jalvera.arch.model.report.ReportFilter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Registration comes before the field is stored, so later changes to the new filter notify slot
   * 0, and passing null drops the old listener.
   */
  @Override
  public void setFilter(com.jalvera.arch.model.report.ReportFilter Filter) {
    updateRegistration(0, Filter);
    this.mFilter = Filter;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.filter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onFilterChanged((com.jalvera.arch.model.report.ReportFilter) object, fieldId);
    }
    return false;
  }
  /**
   * A selectFilter notification sets only 0x2. executeBindings then writes mboundView2 and leaves
   * the title in mboundView1 untouched.
   */
  public final boolean onFilterChanged(com.jalvera.arch.model.report.ReportFilter Filter, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.selectFilter) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Worked case: after setFilter the bits are 0x1, so 0x5 and 0x7 both match and both texts are
   * written. If the selectFilter property alone changes, the bits are 0x2, which matches only 0x7.
   * A null filter writes null to the texts that are due.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.jalvera.arch.model.report.ReportFilter filter = mFilter;
    java.lang.String filterTitle = null;
    java.lang.String filterSelectFilter = null;

    if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0 && filter != null) {
                    // read filter.title
                    filterTitle = filter.getTitle();
                }
                if (filter != null) {
                    // read filter.selectFilter
                    filterSelectFilter = filter.getSelectFilter();
                }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, filterTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, filterSelectFilter);
    }
  }
}
