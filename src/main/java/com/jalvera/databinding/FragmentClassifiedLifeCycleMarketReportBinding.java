/*
 * Holds typed references to the views of layout R.layout.u7, plus two bound variables: a title
 * string and a Resource. A subclass fills the fields from its constructor and implements setTitle;
 * getTitle returns whatever that setter last stored. The static bind methods attach the binding to
 * a view that is already inflated, using the default binding component when none is given.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.jalvera.R;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.view.FilterEditText;
import com.jalvera.arch.ui.view.chart.line.DefaultLineChart;

public abstract class FragmentClassifiedLifeCycleMarketReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final CardView chartCard;

  @NonNull
  public final DefaultLineChart lineChart;

  @NonNull
  public final AppCompatTextView periodText;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final FilterEditText startDateInput;

  @NonNull
  public final FilterEditText endDateInput;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final AppCompatTextView minLabel;

  @NonNull
  public final AppCompatTextView maxLabel;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView headerText;

  /**
   * Set by the subclass's setTitle and read back by getTitle.
   */
  public String mTitle;

  /**
   * Has no abstract setter here; only a subclass assigns it.
   */
  public Resource mResource;

  /**
   * Each view argument is stored in the field of the same name. _localFieldCount goes to
   * ViewDataBinding, where it sizes the slots for observed fields.
   */
  public FragmentClassifiedLifeCycleMarketReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView subtitleText, BarChart barChart, CardView chartCard,
      DefaultLineChart lineChart, AppCompatTextView periodText, View divider, Guideline startGuideline,
      Guideline endGuideline, FilterEditText startDateInput, FilterEditText endDateInput,
      AppCompatImageView startIcon, AppCompatImageView endIcon, AppCompatTextView valueText,
      AppCompatTextView labelText, LinearLayout filtersLayout, AppCompatTextView minLabel,
      AppCompatTextView maxLabel, AppCompatTextView footerText, AppCompatTextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.barChart = barChart;
    this.chartCard = chartCard;
    this.lineChart = lineChart;
    this.periodText = periodText;
    this.divider = divider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.startDateInput = startDateInput;
    this.endDateInput = endDateInput;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.valueText = valueText;
    this.labelText = labelText;
    this.filtersLayout = filtersLayout;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
    this.footerText = footerText;
    this.headerText = headerText;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns null until a title has been set.
   */
  public String getTitle() {
      return mTitle;
  }

  public static FragmentClassifiedLifeCycleMarketReportBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassifiedLifeCycleMarketReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes R.layout.u7 so the binding for that layout is chosen; the cast holds only for a view
    // inflated from that layout.
    return (FragmentClassifiedLifeCycleMarketReportBinding)bind(component, view, R.layout.u7);
  }
}
