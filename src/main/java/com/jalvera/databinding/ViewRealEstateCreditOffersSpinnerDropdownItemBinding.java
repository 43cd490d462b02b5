/*
 * Declares a binding that exposes one AppCompatRadioButton and inflates the layout R.layout.Dl.
 * The constructor stores the button handed over by the subclass. The two inflate methods differ
 * only in whether the caller supplies the binding component; the shorter one takes the default
 * from DataBindingUtil.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewRealEstateCreditOffersSpinnerDropdownItemBinding extends ViewDataBinding {

  public final AppCompatRadioButton radioButton;

  public ViewRealEstateCreditOffersSpinnerDropdownItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public static ViewRealEstateCreditOffersSpinnerDropdownItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRealEstateCreditOffersSpinnerDropdownItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    // attachToRoot decides whether the inflated view is added to root, and the result is returned
    // typed as this binding.
    return ViewDataBinding.<ViewRealEstateCreditOffersSpinnerDropdownItemBinding>inflateInternal(inflater, R.layout.Dl, root, attachToRoot, component);
  }
}
