/*
 * Declares the view fields for a price item: an amount input, a price input, a divider, and title
 * and value texts. It also inflates the layout R.layout.Cl. A subclass passes the views it finds
 * in the inflated layout to the constructor, which stores each one once in a final field for
 * callers to read after inflation.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewRealEstateCreditOffersPriceItemBinding extends ViewDataBinding {

  public final AppCompatEditText amountInput;

  public final View divider;

  public final AppCompatEditText priceInput;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public ViewRealEstateCreditOffersPriceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText amountInput, View divider,
      AppCompatEditText priceInput, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.divider = divider;
    this.priceInput = priceInput;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public static ViewRealEstateCreditOffersPriceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, for callers that have no component of
    // their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRealEstateCreditOffersPriceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.Cl into root, attaches it only when attachToRoot is true,
    // and returns the result typed as this binding.
    return ViewDataBinding.<ViewRealEstateCreditOffersPriceItemBinding>inflateInternal(inflater, R.layout.Cl, root, attachToRoot, component);
  }
}
