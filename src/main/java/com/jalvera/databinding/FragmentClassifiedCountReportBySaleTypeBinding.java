/*
 * Declares the view references and data variables for a sale-type report layout. The constructor
 * stores each view passed to it, and a subclass supplies the variable setters. The static bind
 * methods attach an existing root view of layout s7 to a binding of this type, using the default
 * binding component when none is given. mLabel and mSaleTypeReport are the inputs the subclass
 * reads when it rebinds; mResource is held next to them.
 */
package com.jalvera.databinding;

import android.view.View;

public abstract class FragmentClassifiedCountReportBySaleTypeBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Label text for the layout; setLabel writes it and getLabel returns it unchanged.
   */
  public java.lang.String mLabel;

  /**
   * Holds the Resource variable; this class declares no getter or abstract setter for it.
   */
  public com.jalvera.arch.data.Resource mResource;

  /**
   * Report whose four Float values the implementation formats as percentage texts.
   */
  public com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType mSaleTypeReport;

  /**
   * The view fields from here on are final and set once in the constructor from the array the
   * implementation builds, so they stay the same objects for the life of the binding.
   */
  public final androidx.appcompat.widget.AppCompatTextView titleText;

  public final com.github.mikephil.charting.charts.BarChart barChart;

  public final androidx.cardview.widget.CardView cardView;

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public final android.view.View divider;

  public final androidx.constraintlayout.widget.Guideline startGuideline;

  public final androidx.constraintlayout.widget.Guideline endGuideline;

  public final androidx.appcompat.widget.AppCompatImageView startIcon;

  public final androidx.appcompat.widget.AppCompatImageView endIcon;

  public final androidx.appcompat.widget.AppCompatTextView valueText;

  public final android.widget.LinearLayout detailsLayout;

  public final androidx.appcompat.widget.AppCompatTextView labelText;

  public final androidx.appcompat.widget.AppCompatImageView firstIcon;

  public final androidx.appcompat.widget.AppCompatImageView secondIcon;

  public final androidx.appcompat.widget.AppCompatImageView thirdIcon;

  public final android.widget.LinearLayout legendLayout;

  public final com.jalvera.arch.ui.view.chart.DefaultPieChart pieChart;

  public final androidx.appcompat.widget.AppCompatTextView firstDetailText;

  public final androidx.appcompat.widget.AppCompatTextView secondDetailText;

  public final androidx.appcompat.widget.AppCompatTextView thirdDetailText;

  public final androidx.appcompat.widget.AppCompatTextView fourthDetailText;

  public final com.jalvera.arch.ui.view.chart.DefaultPieChart secondPieChart;

  public final androidx.appcompat.widget.AppCompatTextView firstValueLabel;

  public final androidx.appcompat.widget.AppCompatTextView secondValueLabel;

  public final androidx.appcompat.widget.AppCompatTextView thirdValueLabel;

  public final androidx.appcompat.widget.AppCompatTextView fourthValueLabel;

  /**
   * Parameter order must match the argument order in the implementation's super call.
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields it tracks.
   */
  public FragmentClassifiedCountReportBySaleTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText,
      com.github.mikephil.charting.charts.BarChart barChart, androidx.cardview.widget.CardView cardView,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View divider,
      androidx.constraintlayout.widget.Guideline startGuideline,
      androidx.constraintlayout.widget.Guideline endGuideline,
      androidx.appcompat.widget.AppCompatImageView startIcon,
      androidx.appcompat.widget.AppCompatImageView endIcon,
      androidx.appcompat.widget.AppCompatTextView valueText, android.widget.LinearLayout detailsLayout,
      androidx.appcompat.widget.AppCompatTextView labelText,
      androidx.appcompat.widget.AppCompatImageView firstIcon,
      androidx.appcompat.widget.AppCompatImageView secondIcon,
      androidx.appcompat.widget.AppCompatImageView thirdIcon, android.widget.LinearLayout legendLayout,
      com.jalvera.arch.ui.view.chart.DefaultPieChart pieChart,
      androidx.appcompat.widget.AppCompatTextView firstDetailText,
      androidx.appcompat.widget.AppCompatTextView secondDetailText,
      androidx.appcompat.widget.AppCompatTextView thirdDetailText,
      androidx.appcompat.widget.AppCompatTextView fourthDetailText,
      com.jalvera.arch.ui.view.chart.DefaultPieChart secondPieChart,
      androidx.appcompat.widget.AppCompatTextView firstValueLabel,
      androidx.appcompat.widget.AppCompatTextView secondValueLabel,
      androidx.appcompat.widget.AppCompatTextView thirdValueLabel,
      androidx.appcompat.widget.AppCompatTextView fourthValueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.barChart = barChart;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.valueText = valueText;
    this.detailsLayout = detailsLayout;
    this.labelText = labelText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.legendLayout = legendLayout;
    this.pieChart = pieChart;
    this.firstDetailText = firstDetailText;
    this.secondDetailText = secondDetailText;
    this.thirdDetailText = thirdDetailText;
    this.fourthDetailText = fourthDetailText;
    this.secondPieChart = secondPieChart;
    this.firstValueLabel = firstValueLabel;
    this.secondValueLabel = secondValueLabel;
    this.thirdValueLabel = thirdValueLabel;
    this.fourthValueLabel = fourthValueLabel;
  }

  /**
   * Abstract so that the implementation can set its dirty bit and request a rebind along with
   * storing mLabel.
   */
  public abstract void setLabel(java.lang.String Label);

  public java.lang.String getLabel() {
      return mLabel;
  }

  /**
   * The implementation stores the report and schedules the percentage texts to be recomputed.
   */
  public abstract void setSaleTypeReport(
      com.jalvera.model.report.count.response.ClassifiedCountReportBySaleType SaleTypeReport);

  public static FragmentClassifiedCountReportBySaleTypeBinding bind(View view) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassifiedCountReportBySaleTypeBinding bind(View view,
      Object bindingComponent) {
    // Binds against layout s7; the cast assumes the binding returned for that layout has this
    // type.
    return (FragmentClassifiedCountReportBySaleTypeBinding)bind(bindingComponent, view, com.jalvera.R.layout.s7);
  }
}
