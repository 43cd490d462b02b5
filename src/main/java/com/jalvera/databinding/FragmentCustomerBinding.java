/*
 * Declares the views and variables of the customer list binding that FragmentCustomerBindingImpl
 * fills in: a search field, two container layouts, three icon buttons, the customer list and a
 * count text. The four variables are set only through the abstract setters, and only the customer
 * view and the view model have getters here.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.data.DataState;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerView;
import com.jalvera.arch.ui.corporate.realestateassistant.customer.CustomerViewModel;

public abstract class FragmentCustomerBinding extends ViewDataBinding {
  public final EditText searchEditText;

  public final FrameLayout emptyContainer;

  public final FrameLayout contentContainer;

  public final ImageView clearSearchButton;

  public final ImageView filterButton;

  public final ImageView addButton;

  public final RecyclerView customerList;

  public final TextView countText;

  /**
   * Loading flag. The implementation unboxes a null value as false.
   */
  public Boolean mLoading;

  public DataState mDataState;

  /**
   * Receives the click handlers. The implementation checks it for null at click time.
   */
  public CustomerView mCustomerView;

  /**
   * Supplies the observed isLoading and searchQuery fields.
   */
  public CustomerViewModel mViewModel;

  public FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEditText, FrameLayout emptyContainer, FrameLayout contentContainer,
      ImageView clearSearchButton, ImageView filterButton, ImageView addButton,
      RecyclerView customerList, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.emptyContainer = emptyContainer;
    this.contentContainer = contentContainer;
    this.clearSearchButton = clearSearchButton;
    this.filterButton = filterButton;
    this.addButton = addButton;
    this.customerList = customerList;
    this.countText = countText;
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setDataState(DataState dataState);

  public abstract void setCustomerView(CustomerView customerView);

  public CustomerView getCustomerView() {
      return mCustomerView;
  }

  public abstract void setViewModel(CustomerViewModel viewModel);

  public CustomerViewModel getViewModel() {
      return mViewModel;
  }
}
