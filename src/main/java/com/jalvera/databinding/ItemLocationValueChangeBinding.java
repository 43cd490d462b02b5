/*
 * Base binding for two TextViews fed by a double value and a String name, whose setters the
 * implementation supplies. The static inflate methods inflate the layout R.layout.Yc and cast the
 * result; the short form uses the default DataBindingComponent.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ItemLocationValueChangeBinding extends ViewDataBinding {
  /**
   * Primitive, so it reads 0.0 until setValue runs; the implementation treats that as not above
   * zero.
   */
  public double mValue;

  public String mName;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  public ItemLocationValueChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setValue(double value);

  public abstract void setName(@Nullable String name);

  @NonNull
  public static ItemLocationValueChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLocationValueChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // attachToParent follows LayoutInflater: when true the inflated root is added to parent. The
    // cast assumes the layout's binding is this class.
    return (ItemLocationValueChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Yc, parent, attachToParent, component);
  }
}
