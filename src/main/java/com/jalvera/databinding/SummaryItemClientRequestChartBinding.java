/*
 * Declares the pie-chart summary binding type, with a pie chart and a summary text view as final
 * fields. Static bind helpers attach or fetch a binding for a view already inflated from
 * R.layout.Pj.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.chart.DefaultPieChart;

public abstract class SummaryItemClientRequestChartBinding extends ViewDataBinding {
  @NonNull
  public final DefaultPieChart pieChart;

  @NonNull
  public final AppCompatTextView summaryText;

  public SummaryItemClientRequestChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DefaultPieChart pieChart, AppCompatTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pieChart = pieChart;
    this.summaryText = summaryText;
  }

  @NonNull
  public static SummaryItemClientRequestChartBinding bind(@NonNull View view) {
    // Uses the library's default binding component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryItemClientRequestChartBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library looks up or builds the binding for layout R.layout.Pj, and the result is
    // narrowed to this type by a cast.
    return (SummaryItemClientRequestChartBinding)bind(bindingComponent, view, R.layout.Pj);
  }
}
