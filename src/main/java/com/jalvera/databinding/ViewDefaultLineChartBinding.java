/*
 * Declares the views of a line chart block: a LineChart from the MPAndroidChart library, a
 * LinearLayout container, and a RecyclerView stored under the name label. The constructor stores
 * them after the ViewDataBinding base records the component, root and field count. No factory
 * method is declared, so instances come from a subclass.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ViewDefaultLineChartBinding extends ViewDataBinding {
  @NonNull
  public final LineChart awDefaultLineChart;

  @NonNull
  public final LinearLayout awLineChartContainer;

  @NonNull
  public final RecyclerView label;

  /**
   * The view fields are final, so a subclass must supply all three views here in this order.
   */
  public ViewDefaultLineChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LineChart awDefaultLineChart, LinearLayout awLineChartContainer, RecyclerView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awDefaultLineChart = awDefaultLineChart;
    this.awLineChartContainer = awLineChartContainer;
    this.label = label;
  }
}
