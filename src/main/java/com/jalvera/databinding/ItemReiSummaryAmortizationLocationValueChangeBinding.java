/*
 * Declares the binding for a summary row with count, name and value text views, and holds the
 * count, name and value that the subclass writes into them. The static inflate helpers create the
 * row from layout R.layout.Ed; the three-argument form passes the default binding component.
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

public abstract class ItemReiSummaryAmortizationLocationValueChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView nameView;

  /**
   * The subclass shows this as text and derives the count view's visibility from whether the count
   * is non-zero.
   */
  public int count;

  public String name;

  public double value;

  public ItemReiSummaryAmortizationLocationValueChangeBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView countView, TextView valueView, TextView nameView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.valueView = valueView;
    this.nameView = nameView;
  }

  public abstract void setCount(int count);

  public abstract void setName(@Nullable String name);

  public abstract void setValue(double value);

  @NonNull
  public static ItemReiSummaryAmortizationLocationValueChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * attachToRoot chooses whether the inflated row is added to root, and root may be null.
   */
  @NonNull
  public static ItemReiSummaryAmortizationLocationValueChangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemReiSummaryAmortizationLocationValueChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Ed, root, attachToRoot, component);
  }
  
}
