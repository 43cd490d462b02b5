/*
 * Base binding for a demographic population row with two bindable values, an int population and a
 * text string. The subclass implements their setters, which store the value and schedule a rebind.
 * The inflate overloads create the binding from the item_demographic_info_population layout, and
 * the shorter overload passes the default binding component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemDemographicInfoPopulationBinding extends ViewDataBinding {
  @Bindable
  public int mPopulation;

  @Bindable
  public String mText;

  public ItemDemographicInfoPopulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPopulation(int population);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemDemographicInfoPopulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDemographicInfoPopulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDemographicInfoPopulationBinding>inflateInternal(inflater, R.layout.item_demographic_info_population, root, attachToRoot, component);
  }
}
