/*
 * Declares the binding for the horizontal variant of the pie-chart legend row. It has the same
 * three views (icon, primary text, secondary text) and the same entry variable as the vertical
 * row, but inflates layout R.layout.el. Both inflate overloads go through
 * ViewDataBinding.inflateInternal. The shorter one supplies DataBindingUtil's default component.
 * setEntry is abstract and is implemented by the concrete binding, which performs the view
 * updates.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.view.CircleImageView;
import com.jalvera.arch.ui.view.chart.DefaultPieEntry;

public abstract class ViewDefaultPieChartLegendItemHorizontalBinding extends ViewDataBinding {
  public final CircleImageView icon;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  /**
   * Holds the entry last passed to setEntry. The concrete binding reads it when it rebinds the two
   * texts.
   */
  public DefaultPieEntry mEntry;

  public ViewDefaultPieChartLegendItemHorizontalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView icon, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setEntry(DefaultPieEntry entry);

  public static ViewDefaultPieChartLegendItemHorizontalBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil, which is null unless one
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDefaultPieChartLegendItemHorizontalBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ViewDefaultPieChartLegendItemHorizontalBinding>inflateInternal(inflater, R.layout.el, root, attachToRoot, component);
  }
}
