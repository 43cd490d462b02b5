/*
 * Holds twenty-two view references for a report screen: a bar chart, a pie chart with five labels,
 * legends, icons, guidelines and a total-count text. It also holds the bound values: public
 * mDateRange, mReport and mResource, and protected mCategoryReport and mLabel. The constructor
 * stores the views it is given, in order, and subclasses implement setTownName, getTownName and
 * setReport. The static bind methods attach a binding to a view already inflated from layout r7
 * instead of inflating one.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.jalvera.R;
import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.view.chart.DefaultPieChart;
import com.jalvera.model.report.count.response.ClassifiedCountCategoryReport;

public abstract class FragmentClassifiedCountByCategoryReportBinding extends ViewDataBinding {
  public final AppCompatTextView totalCountText;

  public final BarChart barChart;

  public final CardView cardView;

  public final View divider;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final LinearLayout firstLegend;

  public final AppCompatTextView firstLegendText;

  public final AppCompatImageView thirdIcon;

  public final AppCompatImageView fourthIcon;

  public final LinearLayout secondLegend;

  public final AppCompatTextView secondLegendText;

  public final AppCompatTextView thirdLegendText;

  public final DefaultPieChart pieChart;

  public final AppCompatTextView pieLabelOne;

  public final AppCompatTextView pieLabelTwo;

  public final AppCompatTextView pieLabelThree;

  public final AppCompatTextView pieLabelFour;

  public final AppCompatTextView pieLabelFive;

  public final View footerView;

  public String mDateRange;

  public ClassifiedCountCategoryReport mReport;

  public Resource mResource;
    /**
     * These two protected fields are separate from the public mReport and mDateRange and are left
     * to subclasses.
     */
    protected com.jalvera.model.report.count.response.ClassifiedCountCategoryReport mCategoryReport;
    protected java.lang.String mLabel;


  /**
   * Nine arguments share the AppCompatTextView type, and others share AppCompatImageView,
   * LinearLayout, Guideline or View. A caller that swaps two of the same type still compiles but
   * binds the wrong view, so keep the order of the subclass's slot mapping.
   */
  public FragmentClassifiedCountByCategoryReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView totalCountText, BarChart barChart, CardView cardView,
      View divider, Guideline startGuideline, Guideline endGuideline, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, LinearLayout firstLegend, AppCompatTextView firstLegendText,
      AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, LinearLayout secondLegend,
      AppCompatTextView secondLegendText, AppCompatTextView thirdLegendText,
      DefaultPieChart pieChart, AppCompatTextView pieLabelOne, AppCompatTextView pieLabelTwo,
      AppCompatTextView pieLabelThree, AppCompatTextView pieLabelFour,
      AppCompatTextView pieLabelFive, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalCountText = totalCountText;
    this.barChart = barChart;
    this.cardView = cardView;
    this.divider = divider;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLegend = firstLegend;
    this.firstLegendText = firstLegendText;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.secondLegend = secondLegend;
    this.secondLegendText = secondLegendText;
    this.thirdLegendText = thirdLegendText;
    this.pieChart = pieChart;
    this.pieLabelOne = pieLabelOne;
    this.pieLabelTwo = pieLabelTwo;
    this.pieLabelThree = pieLabelThree;
    this.pieLabelFour = pieLabelFour;
    this.pieLabelFive = pieLabelFive;
    this.footerView = footerView;
  }

  /**
   * The parameter is named dateRange; which field it writes is decided by the subclass.
   */
  public abstract void setTownName(String dateRange);

  /**
   * Returns the String the subclass keeps for setTownName.
   */
  public abstract String getTownName();

  public abstract void setReport(ClassifiedCountCategoryReport report);

  /**
   * Uses the app-wide default binding component when none is given.
   */
  public static FragmentClassifiedCountByCategoryReportBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClassifiedCountByCategoryReportBinding bind(View view,
      Object component) {
    // Looks up or creates the binding for a view already inflated from layout r7 and casts it to
    // this type. The view must come from that layout for the cast to hold.
    return (FragmentClassifiedCountByCategoryReportBinding)bind(component, view, R.layout.r7);
  }
}
