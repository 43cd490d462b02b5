/*
 * Declares the views and bound values of a performance report detail layout. The views include
 * cards for the chart, user report and user summary, expand and collapse icons, header and count
 * texts, and a user report list. The parent ViewDataBinding takes the component, root and observed
 * field count, and this class then only keeps the views. Two booleans are plain fields set here.
 * Seven values go through abstract setters that the subclass implements to trigger a rebind.
 * Report text and user hint are fields the subclass only stores.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.performancereports.chart.PerformanceChartView;
import com.jalvera.arch.ui.account.performancereports.detail.PerformanceRateStatusType;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.report.performance.entity.ReportUserHint;
import com.jalvera.model.report.performance.response.PerformanceReportData;

public abstract class FragmentPerformanceReportsDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView chartCardView;
  @NonNull
  public final AppCompatImageView collapseImageView;
  @NonNull
  public final AppCompatImageView expandImageView;
  @NonNull
  public final RelativeLayout headerContainer;
  @NonNull
  public final TextView headerTitle;
  @NonNull
  public final PerformanceChartView reportDetailChartItem;
  @NonNull
  public final TextView reportDetailView;
  @NonNull
  public final TextView reportHeaderView;
  @NonNull
  public final TextView reportItemSelectionView;
  @NonNull
  public final TextView reportSelectedDateContainer;
  @NonNull
  public final RecyclerView reportUserPerformanceReportList;
  @NonNull
  public final TextView reportUserPerformanceReports;
  @NonNull
  public final CardView userPerformanceReportCardView;
  @NonNull
  public final CardView userSummaryCardView;
  @NonNull
  public final AppCompatImageView userSummaryImage;
  @NonNull
  public final TextView userSummaryTitle;
  @NonNull
  public final TextView userSummaryUrl;

  @NonNull
  public final TextView dayCountText;

  @NonNull
  public final TextView totalCountText;

  @NonNull
  public final AppCompatImageView summaryIcon;

  @NonNull
  public final TextView summarySubtitleText;

  /**
   * Whether the report is of a corporate account and of the signed-in user; set by the screen.
   */
  public boolean mCorporate;

  public boolean mCurrentUser;

  @Bindable
  public AccountSummaryData mAccountSummary;

  /**
   * mExpanded and mUserHintVisible are primitives, so both start false. The hint flag decides
   * whether the user report list can be shown at all.
   */
  @Bindable
  public boolean mExpanded;

  @Bindable
  public boolean mUserHintVisible;

  @Bindable
  public PerformanceRateStatusType mRateStatus;

  /**
   * Only its state is read. FETCHING shows the progress bar; any other state, or a null resource,
   * hides it.
   */
  @Bindable
  public Resource mResource;

  /**
   * Supplies the live count, comparisons, items and user report list. A null value makes each of
   * those null.
   */
  @Bindable
  public PerformanceReportData mReportData;

  @Bindable
  public String mReportText;

  @Bindable
  public String mTitle;

  @Bindable
  public ReportUserHint mUserHint;

  /**
   * Stores the twenty-one views unchanged after the parent takes the component, root and observed
   * field count. The subclass decides which layout slot each view comes from.
   */
  public FragmentPerformanceReportsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView chartCardView, AppCompatImageView collapseImageView,
      AppCompatImageView expandImageView, RelativeLayout headerContainer, TextView headerTitle,
      PerformanceChartView reportDetailChartItem, TextView reportDetailView,
      TextView reportHeaderView, TextView reportItemSelectionView,
      TextView reportSelectedDateContainer, RecyclerView reportUserPerformanceReportList,
      TextView reportUserPerformanceReports, CardView userPerformanceReportCardView,
      CardView userSummaryCardView, AppCompatImageView userSummaryImage,
      TextView userSummaryTitle, TextView userSummaryUrl, TextView dayCountText,
      TextView totalCountText, AppCompatImageView summaryIcon, TextView summarySubtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartCardView = chartCardView;
    this.collapseImageView = collapseImageView;
    this.expandImageView = expandImageView;
    this.headerContainer = headerContainer;
    this.headerTitle = headerTitle;
    this.reportDetailChartItem = reportDetailChartItem;
    this.reportDetailView = reportDetailView;
    this.reportHeaderView = reportHeaderView;
    this.reportItemSelectionView = reportItemSelectionView;
    this.reportSelectedDateContainer = reportSelectedDateContainer;
    this.reportUserPerformanceReportList = reportUserPerformanceReportList;
    this.reportUserPerformanceReports = reportUserPerformanceReports;
    this.userPerformanceReportCardView = userPerformanceReportCardView;
    this.userSummaryCardView = userSummaryCardView;
    this.userSummaryImage = userSummaryImage;
    this.userSummaryTitle = userSummaryTitle;
    this.userSummaryUrl = userSummaryUrl;
    this.dayCountText = dayCountText;
    this.totalCountText = totalCountText;
    this.summaryIcon = summaryIcon;
    this.summarySubtitleText = summarySubtitleText;
  }

  /**
   * Plain assignment with no notification or rebind.
   */
  public void setCorporate(boolean corporate) {
    mCorporate = corporate;
  }

  public void setCurrentUser(boolean currentUser) {
    mCurrentUser = currentUser;
  }

  /**
   * Each of these seven abstract setters is implemented to store the value, set a dirty bit,
   * notify the property and request a rebind.
   */
  public abstract void setAccountSummary(@Nullable AccountSummaryData accountSummary);

  public abstract void setExpanded(boolean expanded);

  public abstract void setUserHintVisible(boolean userHintVisible);

  public abstract void setTitle(@Nullable String title);

  public abstract void setReportData(@Nullable PerformanceReportData reportData);

  public abstract void setResource(@Nullable Resource resource);

  public abstract void setRateStatus(@Nullable PerformanceRateStatusType rateStatus);
}
