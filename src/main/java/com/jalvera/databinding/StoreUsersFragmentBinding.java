/*
 * Base binding for a screen that holds a RecyclerView and a StoreUsersViewModel variable.
 * setViewModel is left to subclasses, and getViewModel returns the stored field, which is null
 * until one is set.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.pro.store.information.fragment.users.StoreUsersViewModel;

public abstract class StoreUsersFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public StoreUsersViewModel mViewModel;

  public StoreUsersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(StoreUsersViewModel viewModel);

  public StoreUsersViewModel getViewModel() {
      return mViewModel;
  }
}
