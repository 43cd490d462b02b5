/*
 * Abstract binding for a listing information block. It holds the views that a subclass fills, plus
 * nullable variable fields for a listing, a report and a show state. The subclass's
 * executeBindings fills the title, district and detail texts from the listing and sets
 * updateTextView's visibility from the show state.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;

import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified;
import com.jalvera.model.report.persuasions.seller.response.SellerReport;

public abstract class SellerReportInformationBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Shown only while the show state is UPDATE.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView updateTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat firstLayout;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat secondLayout;

  /**
   * An AppCompatTextView for the district text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView districtAddressTextView;

  /**
   * An AppCompatTextView for the title text.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTextView;

  /**
   * Source of the title, district and six detail strings written in the subclass's
   * executeBindings.
   */
  public BuyerReportClassified mClassified;

  /**
   * Stored by setReport. The subclass's binding pass does not read it.
   */
  public SellerReport mReport;

  /**
   * Compared with ShowStateType.UPDATE. Null gives the same result as any other non-UPDATE state.
   */
  public ShowStateType mShowState;

  /**
   * The constructor receives only the views the subclass passes by slot. The root and the six
   * detail text views are kept in subclass fields instead.
   */
  public SellerReportInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.appcompat.widget.AppCompatTextView updateTextView,
      androidx.appcompat.widget.AppCompatImageView imageView,
      androidx.appcompat.widget.LinearLayoutCompat firstLayout,
      androidx.appcompat.widget.LinearLayoutCompat secondLayout,
      androidx.appcompat.widget.AppCompatTextView districtAddressTextView,
      androidx.appcompat.widget.AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateTextView = updateTextView;
    this.imageView = imageView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.districtAddressTextView = districtAddressTextView;
    this.titleTextView = titleTextView;
  }

  public abstract void setClassified(@Nullable BuyerReportClassified Classified);

  public abstract void setReport(@Nullable SellerReport Report);

  public abstract void setShowState(@Nullable ShowStateType ShowState);
}
