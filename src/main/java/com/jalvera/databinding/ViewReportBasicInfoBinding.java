/*
 * Declares a report card binding: a CardView container with interval, detail and rate texts, plus
 * public fields for the values bound into it. Each abstract setter is left to a subclass, which
 * stores the value in the matching m field. Those fields then hold the latest value given to each
 * setter.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.account.performancereports.chart.PerformanceReportType;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceRateStatusType;
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewView;
import com.jalvera.model.report.base.entity.DailyReportInterval;

public abstract class ViewReportBasicInfoBinding extends ViewDataBinding {

  public final CardView container;

  public final TextView detailText;

  public final TextView intervalText;

  public final TextView rateText;

  /**
   * Holds 0 until setIconResId is called.
   */
  public int mIconResId;

  public String mLabel;

  /**
   * Target for card clicks. In the implementation it is read only when a click happens, not when
   * views are bound.
   */
  public PerformanceReportsPreviewView mPreviewView;

  public PerformanceRateStatusType mRateStatus;

  public PerformanceReportType mReportType;

  public String mSubtitle;

  public String mTitle;

  /**
   * Holds null until setInterval is called.
   */
  public DailyReportInterval mInterval;

  public ViewReportBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView intervalText, TextView detailText, CardView container, TextView rateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intervalText = intervalText;
    this.detailText = detailText;
    this.container = container;
    this.rateText = rateText;
  }

  public abstract void setRateStatus(PerformanceRateStatusType rateStatus);

  public abstract void setIconResId(int iconResId);

  public abstract void setPreviewView(PerformanceReportsPreviewView previewView);

  public abstract void setLabel(String label);

  public abstract void setSubtitle(String subtitle);

  public abstract void setReportType(PerformanceReportType reportType);

  public abstract void setTitle(String title);

  public abstract void setInterval(DailyReportInterval interval);
}
