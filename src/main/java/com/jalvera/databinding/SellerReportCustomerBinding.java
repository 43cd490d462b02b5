/*
 * Abstract binding for a customer section of the seller report. It holds final view references,
 * set once through the constructor, and three nullable variable fields for an add/remove type, the
 * report and a show state. It declares the setters for those variables without implementing them
 * and has no static bind methods.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.seller.response.SellerReport;

public abstract class SellerReportCustomerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View view;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstTextView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView thirdTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView fourthTextView;

  /**
   * Public variable fields that the setters declared below are meant to fill. They start null.
   */
  public AddRemoveType mAddRemoveType;

  public SellerReport mReport;

  public ShowStateType mShowState;

  /**
   * The subclass supplies the views in its own slot order, and _localFieldCount is the number of
   * observable fields it may watch.
   */
  public SellerReportCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View view, androidx.appcompat.widget.AppCompatTextView firstTextView,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      androidx.appcompat.widget.AppCompatTextView secondTextView,
      androidx.appcompat.widget.AppCompatTextView thirdTextView,
      androidx.appcompat.widget.AppCompatTextView fourthTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.firstTextView = firstTextView;
    this.contentLayout = contentLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  public abstract void setAddRemoveType(@Nullable AddRemoveType AddRemoveType);

  public abstract void setReport(@Nullable SellerReport Report);

  public abstract void setShowState(@Nullable ShowStateType ShowState);
}
