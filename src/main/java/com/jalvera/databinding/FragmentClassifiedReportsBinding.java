/*
 * Declares the reports layout's line chart, empty-state text and loading view, plus four
 * variables: a reports view, a date range string, a data resource and an interval. A subclass
 * implements the four setters. getInterval returns the interval last stored, or null before one is
 * set.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.DataResource;
import com.jalvera.arch.ui.corporate.classifiedreports.ClassifiedReportsView;
import com.jalvera.arch.ui.view.DefaultLineChart;
import com.jalvera.model.report.store.classified.entity.ReportInterval;

public abstract class FragmentClassifiedReportsBinding extends ViewDataBinding {
  @NonNull
  public final DefaultLineChart lineChart;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View loadingView;

  public ClassifiedReportsView mReportsView;

  public String mDateRange;

  public DataResource mDataResource;

  public ReportInterval mInterval;

  /**
   * Stores the three views; _localFieldCount is passed on to ViewDataBinding.
   */
  public FragmentClassifiedReportsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultLineChart lineChart, TextView emptyText, View loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChart = lineChart;
    this.emptyText = emptyText;
    this.loadingView = loadingView;
  }

  public abstract void setReportsView(@Nullable ClassifiedReportsView reportsView);

  public abstract void setInterval(@Nullable ReportInterval interval);

  public abstract void setDateRange(@Nullable String dateRange);

  public abstract void setDataResource(@Nullable DataResource dataResource);

  /**
   * The only getter here; the other three variables are reached only through their fields.
   */
  @Nullable
  public ReportInterval getInterval() {
    return mInterval;
  }
}
