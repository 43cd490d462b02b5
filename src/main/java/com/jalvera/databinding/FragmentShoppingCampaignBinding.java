/*
 * Holds the shopping campaign screen's frame layout, RecyclerView and a ComposeView for Compose
 * content, plus the ShoppingListViewModel variable, whose setter a subclass supplies and which
 * getViewModel reads back.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.arch.ui.shopping.fragment.detail.ShoppingListViewModel;

public abstract class FragmentShoppingCampaignBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final ComposeView composeView;

  public ShoppingListViewModel mViewModel;

  public FragmentShoppingCampaignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, RecyclerView recyclerView,
      ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.composeView = composeView;
  }

  public abstract void setViewModel(ShoppingListViewModel viewModel);

  /**
   * Returns the field as is; it stays null until a subclass's setViewModel assigns it.
   */
  public ShoppingListViewModel getViewModel() {
      return mViewModel;
  }
}
