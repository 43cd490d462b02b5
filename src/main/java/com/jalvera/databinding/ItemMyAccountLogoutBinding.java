/*
 * Abstract binding base for the item_my_account_logout layout, whose only exposed view is the
 * logout button and which declares no bindable variables. The two bind methods attach to a view
 * that is already inflated, with or without an explicit binding component, and cast the result
 * DataBindingUtil returns for that layout.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemMyAccountLogoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton logoutButton;

  public ItemMyAccountLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
  }

  public static ItemMyAccountLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyAccountLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyAccountLogoutBinding)bind(component, view, R.layout.item_my_account_logout);
  }
}
