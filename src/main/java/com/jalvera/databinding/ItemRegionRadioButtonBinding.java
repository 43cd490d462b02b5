/*
 * Declares the binding for a row holding one radio button tied to a Quarter, with static bind
 * helpers that attach it to an already inflated view of layout R.layout.Dd.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;
import com.jalvera.arch.model.response.Quarter;

public abstract class ItemRegionRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton radioButton;

  /**
   * Holds the bound Quarter; the subclass setter writes it and its executeBindings reads it.
   */
  public Quarter quarter;

  public ItemRegionRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.AppCompatRadioButton radioButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setQuarter(@Nullable Quarter quarter);

  public abstract Quarter getQuarter();

  @NonNull
  public static ItemRegionRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Casts the binding that ViewDataBinding.bind returns for this view and layout; the one-argument
   * form passes the default component.
   */
  @NonNull
  public static ItemRegionRadioButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRegionRadioButtonBinding) ViewDataBinding.bind(component, view, R.layout.Dd);
  }
  
}
