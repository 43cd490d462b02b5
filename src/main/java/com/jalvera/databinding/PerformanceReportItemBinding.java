/*
 * Declares the holder for one performance report list item: ten non-null views and three bindable
 * inputs, an adapter item, an interval and a position, which the concrete binding turns into text,
 * an icon and a color. It is attached to an already inflated view through bind, which uses the
 * default component when none is given. Interval and position both feed the day-count text: the
 * interval's day count is shown when the interval is non-null, and the position otherwise.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.pro.report.performance.PerformanceReportAdapterItem;
import com.jalvera.arch.ui.view.chart.line.DefaultLineChart;
import com.jalvera.model.report.base.entity.Interval;

public abstract class PerformanceReportItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView daysTextView;

  @NonNull
  public final DefaultLineChart lineChart;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView typeTextView;

  @NonNull
  public final AppCompatTextView rangeTextView;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final View dividerView;

  /**
   * Supplies the title, rate, date range, count and performance type; change it through
   * setAdapterItem so the views are marked for refresh.
   */
  @Bindable
  public PerformanceReportAdapterItem mAdapterItem;

  /**
   * When non-null, its day count is shown instead of the position.
   */
  @Bindable
  public Interval mInterval;

  /**
   * Boxed, so it may be null; a null position is displayed as 0.
   */
  @Bindable
  public Integer mPosition;

  public PerformanceReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline startGuideline, Guideline endGuideline, AppCompatImageView iconImageView,
      AppCompatTextView daysTextView, DefaultLineChart lineChart, AppCompatTextView titleTextView,
      AppCompatTextView typeTextView, AppCompatTextView rangeTextView,
      AppCompatTextView amountTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconImageView = iconImageView;
    this.daysTextView = daysTextView;
    this.lineChart = lineChart;
    this.titleTextView = titleTextView;
    this.typeTextView = typeTextView;
    this.rangeTextView = rangeTextView;
    this.amountTextView = amountTextView;
    this.dividerView = dividerView;
  }

  public abstract void setAdapterItem(@Nullable PerformanceReportAdapterItem adapterItem);

  public abstract void setInterval(@Nullable Interval interval);

  public Interval getInterval() {
      return mInterval;
  }

  public abstract void setPosition(@Nullable Integer position);

  public Integer getPosition() {
      return mPosition;
  }

  @NonNull
  public static PerformanceReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PerformanceReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.performance_report_item and attaches it to the existing
    // view, so the view must already have been inflated from that layout.
    return (PerformanceReportItemBinding)bind(component, view, R.layout.performance_report_item);
  }
}
