/*
 * Declares the binding for a currency spinner row with an icon, a divider view and a text, plus a
 * nullable Boolean selection flag. Both inflate overloads reach ViewDataBinding.inflateInternal
 * with layout R.layout.fl. The three-argument form passes DataBindingUtil's default component.
 * setSelected is abstract, and the concrete binding turns the flag into view alpha.
 */
package com.jalvera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewEasyClassifiedEditCurrencySpinnerItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final View divider;

  public final AppCompatTextView text;

  /**
   * A boxed Boolean, so it can be null. The concrete binding treats null the same as false.
   */
  public Boolean mSelected;

  public ViewEasyClassifiedEditCurrencySpinnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, View divider, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.text = text;
  }

  public abstract void setSelected(Boolean selected);

  public static ViewEasyClassifiedEditCurrencySpinnerItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEasyClassifiedEditCurrencySpinnerItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ViewEasyClassifiedEditCurrencySpinnerItemBinding>inflateInternal(inflater, R.layout.fl, root, attachToRoot, component);
  }
}
