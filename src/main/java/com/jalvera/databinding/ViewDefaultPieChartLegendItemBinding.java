/*
 * Declares the binding for a pie-chart legend row: an icon and two text views, handed in by a
 * subclass constructor, plus the pie entry currently shown. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with layout R.layout.dl. The three-argument form passes
 * DataBindingUtil's default component. setEntry is abstract, so the concrete binding decides how
 * the entry reaches the views.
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

public abstract class ViewDefaultPieChartLegendItemBinding extends ViewDataBinding {
  public final CircleImageView icon;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  /**
   * Holds the last entry given to setEntry and is read by the concrete binding when it rebinds the
   * texts.
   */
  public DefaultPieEntry mEntry;

  public ViewDefaultPieChartLegendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView icon, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setEntry(DefaultPieEntry entry);

  public static ViewDefaultPieChartLegendItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which stays null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewDefaultPieChartLegendItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewDefaultPieChartLegendItemBinding>inflateInternal(inflater, R.layout.dl, root, attachToRoot, component);
  }
}
