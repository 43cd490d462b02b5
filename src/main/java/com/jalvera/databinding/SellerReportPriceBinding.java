/*
 * Abstract binding for a price section of the seller report. It holds final view references set
 * once through the constructor and nullable fields for an add/remove type, the report and a show
 * state. It declares setters for these variables without implementing them and offers no static
 * bind methods.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.seller.response.SellerReport;

public abstract class SellerReportPriceBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View view;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView firstTextView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView secondTextView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView thirdTextView;

  /**
   * Public variable fields that the setters declared below are meant to fill. All start null.
   */
  public AddRemoveType mAddRemoveType;

  public SellerReport mReport;

  public ShowStateType mShowState;

  /**
   * The subclass passes its views in the order given here, and _localFieldCount is the number of
   * observable fields it may watch.
   */
  public SellerReportPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, androidx.appcompat.widget.AppCompatTextView firstTextView, ConstraintLayout contentLayout,
      androidx.appcompat.widget.AppCompatTextView secondTextView,
      androidx.appcompat.widget.AppCompatTextView thirdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.firstTextView = firstTextView;
    this.contentLayout = contentLayout;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  public abstract void setAddRemoveType(@Nullable AddRemoveType AddRemoveType);

  public abstract void setReport(@Nullable SellerReport Report);

  public abstract void setShowState(@Nullable ShowStateType ShowState);
}
