/*
 * Declares the binding for a spinner row with an icon, a divider and two text views, plus a
 * nullable Boolean selection flag. Both inflate overloads call ViewDataBinding.inflateInternal
 * with layout R.layout.gl, and the shorter one adds DataBindingUtil's default component.
 * setSelected is abstract. The concrete binding maps the flag onto the alpha of all four views.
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

public abstract class ViewEasyClassifiedEditSpinnerItemBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final View divider;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  /**
   * Nullable boxed flag. The concrete binding unboxes it with null taken as false.
   */
  public Boolean mSelected;

  public ViewEasyClassifiedEditSpinnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, View divider, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setSelected(Boolean selected);

  public static ViewEasyClassifiedEditSpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil, null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewEasyClassifiedEditSpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewEasyClassifiedEditSpinnerItemBinding>inflateInternal(inflater, R.layout.gl, root, attachToRoot, component);
  }
}
