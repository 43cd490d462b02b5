/*
 * Declares the bar-chart summary card's binding type. It holds a bar chart and a summary text view
 * as final fields, which a subclass sets once through this constructor from views it has already
 * found.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;

public abstract class SummaryItemClassifiedViewBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final AppCompatTextView summaryText;

  public SummaryItemClassifiedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChart, AppCompatTextView summaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChart;
    this.summaryText = summaryText;
  }
}
