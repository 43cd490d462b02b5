/*
 * Declares the shopping search header binding. It holds a title view, a subtitle view and the
 * current HeaderItem; setHeaderItem is left to the concrete class, which schedules the rebind that
 * copies the item into the views.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity;

public abstract class ItemHeaderShoppingSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Last item passed to setHeaderItem; null until one is set.
   */
  public ShoppingSearchListItemEntity.HeaderItem mHeaderItem;

  public ItemHeaderShoppingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView subtitleView, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setHeaderItem(@Nullable ShoppingSearchListItemEntity.HeaderItem headerItem);

  /**
   * Returns the stored item without triggering any binding.
   */
  public ShoppingSearchListItemEntity.HeaderItem getHeaderItem() {
      return mHeaderItem;
  }

  @NonNull
  public static ItemHeaderShoppingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHeaderShoppingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_header_shopping_search and returns its binding; root may be null when not
    // attaching.
    return ViewDataBinding.<ItemHeaderShoppingSearchBinding>inflateInternal(inflater, R.layout.item_header_shopping_search, root, attachToRoot, component);
  }
}
