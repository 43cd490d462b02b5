/*
 * Abstract binding base for a section made of a divider, a title text, an action text and a
 * FrameLayout content area. It also carries three variables: an AddRemoveType, a BuyerReport and a
 * ShowStateType. Subclasses implement all three setters. No bind or inflate helpers are declared
 * here, so instances come only through a subclass constructor that supplies the views.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.model.report.base.entity.AddRemoveType;
import com.jalvera.model.report.base.entity.ShowStateType;
import com.jalvera.model.report.persuasions.buyer.response.BuyerReport;

public abstract class ItemNearbyClassifiedsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  public AddRemoveType mAddRemoveType;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout contentLayout;

  public BuyerReport mReport;

  @NonNull
  public final AppCompatTextView actionText;

  public ShowStateType mShowState;

  /**
   * Parameter order differs from field order: contentLayout and actionText come last, after
   * titleText.
   */
  public ItemNearbyClassifiedsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatTextView titleText,
      FrameLayout contentLayout, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.actionText = actionText;
  }

  public abstract void setAddRemoveType(@Nullable AddRemoveType addRemoveType);

  public abstract void setReport(@Nullable BuyerReport report);

  public abstract void setShowState(@Nullable ShowStateType showState);
}
