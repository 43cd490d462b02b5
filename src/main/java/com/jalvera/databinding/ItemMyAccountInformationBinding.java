/*
 * Abstract binding base for the item_my_account_information layout. It exposes two LinearLayouts
 * and four TextViews as final fields, plus three variables: item group, item and click listener.
 * Subclasses implement the group and item setters; the listener field has no abstract setter here.
 * The bind methods wrap a view that already exists, the shorter one using the default binding
 * component, and cast the binding DataBindingUtil resolves for this layout.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItem;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemClickListener;
import com.jalvera.arch.ui.account.myaccount.view.MyAccountItemGroup;

public abstract class ItemMyAccountInformationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final LinearLayout containerLayout;

  public MyAccountItemGroup mItemGroup;

  public MyAccountItem mItem;

  public MyAccountItemClickListener mClickListener;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * Parameter order differs from field order, with subtitle and title coming before the container
   * layout, so callers must pass the views positionally in exactly this sequence.
   */
  public ItemMyAccountInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionLayout, TextView badgeText,
      TextView subtitleText, TextView titleText, LinearLayout containerLayout, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.badgeText = badgeText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
    this.valueText = valueText;
  }

  public abstract void setItemGroup(@Nullable MyAccountItemGroup itemGroup);

  public abstract void setItem(@Nullable MyAccountItem item);

  public static ItemMyAccountInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyAccountInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyAccountInformationBinding)bind(component, view, R.layout.item_my_account_information);
  }
}
