/*
 * Declares a price-history row with an icon, two text views and a separator, and lets callers
 * attach it to an already inflated view. bind uses the default data-binding component.
 * bindWithComponent asks the base class to bind the view against layout R.layout.di and casts the
 * result to this type.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class RowPriceHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final View separator;

  public RowPriceHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView firstText, AppCompatTextView secondText,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.separator = separator;
  }

  public static RowPriceHistoryBinding bind(@NonNull View view) {
    // getDefaultComponent returns the component set through DataBindingUtil.setDefaultComponent,
    // or null when none was set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowPriceHistoryBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.di; a binding for another layout is not this type, and the
    // cast throws ClassCastException.
    return (RowPriceHistoryBinding)bind(component, view, R.layout.di);
  }
}
