/*
 * Holds the views of an unread message row: a selection check box, leading, status and workflow
 * icons, title, subtitle and date texts, and an included secure-trade binding. It also holds the
 * view data and view model variables. The subclass constructor supplies the views; setViewData is
 * left abstract for it to implement.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewItemData;
import com.jalvera.arch.ui.view.expandablemessage.ExpandableMessageViewModel;

public abstract class RowUnreadExpandableMessageViewBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings to fill the texts, icon and visibility states.
   */
  public ExpandableMessageViewItemData mViewData;

  /**
   * Stored by the subclass setter; its executeBindings does not read it.
   */
  public ExpandableMessageViewModel mViewModel;

  public final CheckBox checkBox;

  /**
   * A nested binding for the included layout, not a plain view; it is driven through
   * invalidateAll, hasPendingBindings and executeBindingsOn.
   */
  public final ItemClassifiedMesageListSecureTradeViewsBinding secureTradeViews;

  public final AppCompatImageView leadingIcon;

  public final TextView dateText;

  public final AppCompatImageView statusIcon;

  public final AppCompatImageView workflowStepStatusIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  public RowUnreadExpandableMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox,
      ItemClassifiedMesageListSecureTradeViewsBinding secureTradeViews, AppCompatImageView leadingIcon,
      TextView dateText, AppCompatImageView statusIcon, AppCompatImageView workflowStepStatusIcon,
      TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.secureTradeViews = secureTradeViews;
    this.leadingIcon = leadingIcon;
    this.dateText = dateText;
    this.statusIcon = statusIcon;
    this.workflowStepStatusIcon = workflowStepStatusIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setViewData(ExpandableMessageViewItemData viewData);
}
