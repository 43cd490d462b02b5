/*
 * Base binding for a list header that exposes no views, only a String title variable set through
 * the abstract setTitle. The static bind overloads attach to an inflated view and fall back to the
 * default component.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class StoreUsersListHeaderItemBinding extends ViewDataBinding {
  public String mTitle;

  public StoreUsersListHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(String title);

  public static StoreUsersListHeaderItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static StoreUsersListHeaderItemBinding bind(View view,
      Object component) {
    return (StoreUsersListHeaderItemBinding)bind(component, view, R.layout.oj);
  }
}
