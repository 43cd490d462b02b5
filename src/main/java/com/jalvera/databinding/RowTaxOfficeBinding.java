/*
 * Holds a tax office row's radio button and title text view, passed in by the subclass
 * constructor. It also offers static bind methods that turn an existing view into a binding for
 * layout si. The one-argument form falls back to the default component on DataBindingUtil.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class RowTaxOfficeBinding extends ViewDataBinding {
  public final RadioButton radioButton;

  public final TextView titleView;

  public RowTaxOfficeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.titleView = titleView;
  }

  public static RowTaxOfficeBinding bind(View view) {
    // Uses whatever default component DataBindingUtil holds at call time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowTaxOfficeBinding bind(View view, Object component) {
    // ViewDataBinding.bind binds the view against layout si; the cast assumes the result is a
    // binding for that layout.
    return (RowTaxOfficeBinding) ViewDataBinding.bind(component, view, R.layout.si);
  }
}
