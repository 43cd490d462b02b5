/*
 * Declares a buyer report section binding. The constructor stores each view the layout exposes in
 * a public final field. Three nullable variables, whose types come from the report model, are left
 * for a subclass to apply through abstract setters.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReportClassified;

public abstract class BuyerReportKeepYourHandBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so any view class placed in the layout fits this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView textOne;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textThree;

  public BuyerReportClassified mClassified;

  /**
   * Like mClassified and mShowState, this stays null until a setter assigns it.
   */
  public AddRemoveType mAddRemoveType;

  public ShowStateType mShowState;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field
   * registrations from it. The views are stored in the order given.
   */
  public BuyerReportKeepYourHandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatTextView titleText, AppCompatImageView icon,
      AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.icon = icon;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public abstract void setClassified(@Nullable BuyerReportClassified classified);

  public abstract void setAddRemoveType(@Nullable AddRemoveType addRemoveType);

  public abstract void setShowState(@Nullable ShowStateType showState);
}
