/*
 * Abstract binding for a demand customer detail card. It holds final references to the email,
 * title, email label, divider, msisdn and avatar views, plus a bindable DemandDetailResponse. The
 * subclass implements setDemandDetail, which stores that response and schedules the views to be
 * refreshed from it.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.jalvera.model.demand.DemandDetailResponse;

public abstract class ItemDemandCustomerDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView msisdnText;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Null until setDemandDetail is called; the subclass reads it when binding the name, email and
   * msisdn.
   */
  @Bindable
  public DemandDetailResponse mDemandDetail;

  public ItemDemandCustomerDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView emailText, AppCompatTextView titleText,
      AppCompatTextView emailLabel, View divider, AppCompatTextView msisdnText,
      ShapeableImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailText = emailText;
    this.titleText = titleText;
    this.emailLabel = emailLabel;
    this.divider = divider;
    this.msisdnText = msisdnText;
    this.avatar = avatar;
  }

  public abstract void setDemandDetail(@Nullable DemandDetailResponse demandDetail);
}
