/*
 * Declares the typed holder for the brand list row, holding its title view and item. Unlike the
 * bind-based holders here, it creates the row itself through the inflate helpers.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.ui.bottomsheet.model.BrandBottomSheetItem;

public abstract class ItemBrandListButtonBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public BrandBottomSheetItem mItem;

  public ItemBrandListButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setItem(BrandBottomSheetItem item);

  /**
   * Returns the last item given to setItem, or null before any call.
   */
  public BrandBottomSheetItem getItem() {
    return mItem;
  }

  public static ItemBrandListButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row layout with the given component. root supplies layout parameters and receives
   * the row only when attachToRoot is true.
   */
  public static ItemBrandListButtonBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemBrandListButtonBinding>inflateInternal(inflater, R.layout.item_brand_list_button, root, attachToRoot, component);
  }
}
