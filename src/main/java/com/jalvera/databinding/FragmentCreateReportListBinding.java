/*
 * Declares the views and the variable of the created-reports list binding: the list's RecyclerView
 * and the CreatedReportsViewModel that FragmentCreateReportListBindingImpl reads when it rebinds.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports.CreatedReportsViewModel;

public abstract class FragmentCreateReportListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public CreatedReportsViewModel mViewModel;

  public FragmentCreateReportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
