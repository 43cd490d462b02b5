/*
 * Declares the summary card binding: card, icon, badge and title views, five included rows that
 * share one child binding type, and two bindable inputs, a report and a report type. The views are
 * stored once by the constructor and never reassigned. The inputs change through the abstract
 * setters, whose implementation records the change and schedules a rebind. The getters read the
 * stored fields directly.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.report.widgets.response.Report;
import com.jalvera.model.report.widgets.response.ReportType;

/**
 * Base type that callers hold. The concrete subclass supplies the views and implements the setters
 * that turn input changes into a rebind.
 */
public abstract class SummaryItemPerformanceBinding extends ViewDataBinding {
  @NonNull
  public final SummaryItemPerformanceChildBinding callClickItem;

  @NonNull
  public final CardView card;

  @NonNull
  public final SummaryItemPerformanceChildBinding classifiedItem;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final SummaryItemPerformanceChildBinding messageItem;

  @NonNull
  public final AppCompatImageView badge;

  @NonNull
  public final SummaryItemPerformanceChildBinding favoriteItem;

  @NonNull
  public final SummaryItemPerformanceChildBinding viewItem;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by setReport in the implementation; getReport returns it as stored, so it is null
   * until a report is set.
   */
  @Bindable
  public Report mReport;

  /**
   * Selects which label strings the rows show; null is handled like any non-PERFORMANCE value.
   */
  @Bindable
  public ReportType mReportType;

  /**
   * Stores views that are already inflated and passed in by the subclass constructor; it does no
   * view lookups itself.
   */
  public SummaryItemPerformanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatImageView badge, SummaryItemPerformanceChildBinding callClickItem,
      CardView card, SummaryItemPerformanceChildBinding favoriteItem,
      SummaryItemPerformanceChildBinding messageItem,
      SummaryItemPerformanceChildBinding classifiedItem, SummaryItemPerformanceChildBinding viewItem,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.badge = badge;
    this.callClickItem = callClickItem;
    this.card = card;
    this.favoriteItem = favoriteItem;
    this.messageItem = messageItem;
    this.classifiedItem = classifiedItem;
    this.viewItem = viewItem;
    this.title = title;
  }

  /**
   * Accepts null, which blanks every row's value and comparison on the next binding pass.
   */
  public abstract void setReport(@Nullable Report report);

  public Report getReport() {
      return mReport;
  }

  public abstract void setReportType(@Nullable ReportType reportType);

  public ReportType getReportType() {
      return mReportType;
  }
}
