/*
 * Declares a spinner item binding that holds an icon, a divider and three text views, and inflates
 * the layout R.layout.El. The subclass passes the views to the constructor in the order icon,
 * divider, primary, secondary, tertiary, and the final fields never change afterwards.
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

public abstract class ViewRealEstateCreditOffersSpinnerItemBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final View divider;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView tertiaryText;

  public ViewRealEstateCreditOffersSpinnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, View divider, AppCompatTextView primaryText,
      AppCompatTextView secondaryText, AppCompatTextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.divider = divider;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }

  public static ViewRealEstateCreditOffersSpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewRealEstateCreditOffersSpinnerItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.El into root, attaches it only when attachToRoot is true,
    // and returns the typed binding.
    return ViewDataBinding.<ViewRealEstateCreditOffersSpinnerItemBinding>inflateInternal(inflater, R.layout.El, root, attachToRoot, component);
  }
}
