/*
 * Abstract binding base for the item_my_account_info layout. It holds the one CustomInfoView child
 * and the InfoPageViewData variable, and leaves that variable's setter to a subclass. The static
 * bind methods attach a binding to a view that is already inflated, casting whatever
 * DataBindingUtil resolves for this layout id. The one-argument form passes the default binding
 * component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.account.myaccount.MyAccountAdapter;
import com.jalvera.arch.ui.view.CustomInfoView;

public abstract class ItemMyAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomInfoView infoView;

  public MyAccountAdapter.InfoPageViewData mInfoPageViewData;

  public ItemMyAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomInfoView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoView = infoView;
  }

  public abstract void setInfoPageViewData(@Nullable MyAccountAdapter.InfoPageViewData infoPageViewData);

  public static ItemMyAccountInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMyAccountInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyAccountInfoBinding)bind(component, view, R.layout.item_my_account_info);
  }
}
