/*
 * Defines the holder for a shopping brand item and stores the brand object. The subclass binds it
 * through the abstract setter, and getShoppingBrand returns what was last set, or null.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.model.shopping.entity.ShoppingBrand;

public abstract class ItemShoppingBrandBinding extends ViewDataBinding {

  public ShoppingBrand mShoppingBrand;

  public ItemShoppingBrandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShoppingBrand(ShoppingBrand shoppingBrand);

  public ShoppingBrand getShoppingBrand() {
      return mShoppingBrand;
  }
}
