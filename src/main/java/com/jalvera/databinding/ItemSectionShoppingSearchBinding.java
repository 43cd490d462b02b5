/*
 * Defines the typed holder for a shopping search row. It keeps final references to one image view
 * and three text views and stores the current search item, while a concrete subclass does the
 * actual binding through the abstract setter. The static inflate methods build the row from its
 * layout resource and return it cast to this type.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.shopping.fragment.search.adapter.entity.ShoppingSearchListItemEntity;

public abstract class ItemSectionShoppingSearchBinding extends ViewDataBinding {

  public final AppCompatImageView imageView;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView tertiaryText;

  /**
   * Holds the item last passed to setSearchItem; getSearchItem returns it, and it stays null until
   * a setter call.
   */
  public ShoppingSearchListItemEntity.SearchItem mSearchItem;

  public ItemSectionShoppingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public abstract void setSearchItem(ShoppingSearchListItemEntity.SearchItem searchItem);

  public ShoppingSearchListItemEntity.SearchItem getSearchItem() {
      return mSearchItem;
  }

  public static ItemSectionShoppingSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component, so callers without a custom component can use
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSectionShoppingSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    return (ItemSectionShoppingSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.Id, root, attachToRoot, component);
  }
}
