/*
 * Declares the binding for a spinner dropdown row that exposes one text view and has no data
 * variables. Both inflate overloads use ViewDataBinding.inflateInternal with layout R.layout.hl.
 * The three-argument form supplies DataBindingUtil's default component.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewEasyClassifiedEditSpinnerItemDropdownBinding extends ViewDataBinding {
  public final AppCompatTextView text;

  public ViewEasyClassifiedEditSpinnerItemDropdownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    // The subclass passes this view in from bindings slot 1, where it is found by id.
    this.text = text;
  }

  public static ViewEasyClassifiedEditSpinnerItemDropdownBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless set elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEasyClassifiedEditSpinnerItemDropdownBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ViewEasyClassifiedEditSpinnerItemDropdownBinding>inflateInternal(inflater, R.layout.hl, root, attachToRoot, component);
  }
}
