/*
 * Declares the pie chart and product name views of an overflow chart page, its usage variable, and
 * static bind helpers that attach the binding to an already inflated view using the default or a
 * given component; a subclass implements setClassifiedUsage.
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
import com.jalvera.model.report.widgets.response.ClassifiedUsage;

public abstract class SummaryItemClassifiedUsageOverflowChartBinding extends ViewDataBinding {
  @NonNull
  public final DefaultPieChart chart;

  @NonNull
  public final AppCompatTextView productNameView;

  /**
   * Last usage passed to setClassifiedUsage; executeBindings reads only its product name.
   */
  public ClassifiedUsage mClassifiedUsage;

  public SummaryItemClassifiedUsageOverflowChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DefaultPieChart chart, AppCompatTextView productNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.productNameView = productNameView;
  }

  public abstract void setClassifiedUsage(@Nullable ClassifiedUsage classifiedUsage);

  @NonNull
  public static SummaryItemClassifiedUsageOverflowChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SummaryItemClassifiedUsageOverflowChartBinding bind(@NonNull View view,
      Object component) {
    // Looks up the binding for layout R.layout.Mj on the view and casts it to this type.
    return (SummaryItemClassifiedUsageOverflowChartBinding) ViewDataBinding.bind(component, view, R.layout.Mj);
  }
}
