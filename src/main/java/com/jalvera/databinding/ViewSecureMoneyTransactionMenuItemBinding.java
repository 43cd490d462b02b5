/*
 * Declares a menu item binding with an icon, a title text and a summary text, stored by the
 * constructor in the order title, summary, icon. It also holds a badge count as an Integer, which
 * stays null until it is assigned. setBadgeCount is abstract and is left to a subclass.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSecureMoneyTransactionMenuItemBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;

  public final AppCompatTextView summaryText;

  public final AppCompatTextView titleText;

  public Integer mBadgeCount;

  public ViewSecureMoneyTransactionMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, AppCompatTextView summaryText,
      AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.iconView = iconView;
  }

  public abstract void setBadgeCount(Integer badgeCount);
}
