/*
 * Base type for one filter row binding. It keeps the current ReportFilter in mFilter for
 * getFilter, and leaves setFilter to the subclass that refreshes the row.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.model.report.ReportFilter;

public abstract class FragmentUserReportDetailFilterItemBinding extends ViewDataBinding {
  public ReportFilter mFilter;

  public FragmentUserReportDetailFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public ReportFilter getFilter() {
    return mFilter;
  }

  public abstract void setFilter(ReportFilter filter);
}
