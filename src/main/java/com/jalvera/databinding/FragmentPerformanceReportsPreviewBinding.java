/*
 * Declares the typed view references and bound variables for the performance reports preview
 * layout, and leaves the setters to an implementing class. Views reach the constructor and are
 * kept in final fields. These include three ViewReportBasicInfoBinding includes for the favorite,
 * impression and message blocks. The variables are plain public fields, which the implementing
 * setters write before they schedule a rebind. Eight of the ten variables have abstract setters
 * here; summaryText and label have setters only in the implementing class.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.account.performancereports.preview.PerformanceReportsPreviewView;
import com.jalvera.model.account.base.entity.AccountSummaryData;
import com.jalvera.model.report.base.entity.DailyReportInterval;
import com.jalvera.model.report.performance.response.PerformanceReportData;

public abstract class FragmentPerformanceReportsPreviewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView dateText;

  /**
   * One of three includes of the same basic info layout; the implementing class tells them apart
   * by the report type, icon, title and values it pushes into each.
   */
  @NonNull
  public final ViewReportBasicInfoBinding favoriteInfo;

  @NonNull
  public final CardView favoriteCard;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ViewReportBasicInfoBinding impressionInfo;

  @NonNull
  public final TextView itemsText;

  @NonNull
  public final TextView liveCountText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final ViewReportBasicInfoBinding messageInfo;

  @NonNull
  public final LinearLayout chartLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * Variables are public and mutable. Assigning one directly skips the dirty bit and rebind
   * request that the implementing setters add, so the views keep their old values until a later
   * pass covers that variable.
   */
  public String subtitle;

  public PerformanceReportData reportData;

  public String summaryText;

  public Resource resource;

  public boolean expanded;

  public PerformanceReportsPreviewView previewView;

  public AccountSummaryData accountSummary;

  public int tabIndex;

  public DailyReportInterval interval;

  public String label;

  /**
   * Views arrive in a different order from the field declarations, and the implementing class
   * passes them by position. A change to this parameter list needs the matching change in its
   * super call. _localFieldCount tells the base class how many observed fields it tracks.
   */
  public FragmentPerformanceReportsPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, LinearLayout containerLayout, ImageView iconImage,
      TextView dateText, RelativeLayout headerLayout, TextView totalText,
      LinearLayout chartLayout, RelativeLayout contentLayout, TextView liveCountText,
      TextView itemsText, CardView favoriteCard, AppCompatImageView arrowImage,
      RelativeLayout footerLayout, TextView primaryText, TextView secondaryText, TextView rateText,
      ImageView logoImage, ViewReportBasicInfoBinding favoriteInfo,
      ViewReportBasicInfoBinding impressionInfo, ViewReportBasicInfoBinding messageInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.dateText = dateText;
    this.favoriteInfo = favoriteInfo;
    this.favoriteCard = favoriteCard;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.impressionInfo = impressionInfo;
    this.itemsText = itemsText;
    this.liveCountText = liveCountText;
    this.contentLayout = contentLayout;
    this.arrowImage = arrowImage;
    this.messageInfo = messageInfo;
    this.chartLayout = chartLayout;
    this.primaryText = primaryText;
    this.rateText = rateText;
    this.totalText = totalText;
    this.secondaryText = secondaryText;
    this.iconImage = iconImage;
    this.logoImage = logoImage;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setReportData(@Nullable PerformanceReportData reportData);

  public abstract void setResource(@Nullable Resource resource);

  /**
   * Takes a primitive, so unlike the other setters it cannot receive null.
   */
  public abstract void setExpanded(boolean expanded);

  public abstract void setPreviewView(@Nullable PerformanceReportsPreviewView previewView);

  public abstract void setAccountSummary(@Nullable AccountSummaryData accountSummary);

  public abstract void setTabIndex(int tabIndex);

  public abstract void setInterval(@Nullable DailyReportInterval interval);
}
