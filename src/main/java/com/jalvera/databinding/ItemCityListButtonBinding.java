/*
 * Gives typed access to the city button view of the item_city_list_button layout, and offers two
 * ways to inflate that layout into a binding. The three-argument inflate calls the four-argument
 * one with the default binding component. That overload hands the layout resource to the data
 * binding library, and the concrete subclass supplies the button view through the constructor.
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

public abstract class ItemCityListButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cityButton;

  public ItemCityListButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cityButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityButton = cityButton;
  }

  @NonNull
  public static ItemCityListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityListButtonBinding>inflateInternal(inflater, R.layout.item_city_list_button, root, attachToRoot, component);
  }
}
