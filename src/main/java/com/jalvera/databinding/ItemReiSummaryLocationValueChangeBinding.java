/*
 * Declares the binding for a location summary row with count, name and value text views, and holds
 * the three values its subclass binds. The static inflate helpers build the row from layout
 * R.layout.Fd; the shorter form uses the default binding component.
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

public abstract class ItemReiSummaryLocationValueChangeBinding extends ViewDataBinding {
  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView nameView;

  public int count;

  public String name;

  /**
   * The subclass formats this as change text and picks the value view's icon from whether the
   * value is above zero.
   */
  public double value;

  public ItemReiSummaryLocationValueChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countView, TextView valueView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.valueView = valueView;
    this.nameView = nameView;
  }

  public abstract void setCount(int count);

  public abstract void setName(@Nullable String name);

  public abstract void setValue(double value);

  @NonNull
  public static ItemReiSummaryLocationValueChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The binding created for layout R.layout.Fd is cast to this type; attachToRoot decides whether
   * the row is added to root.
   */
  @NonNull
  public static ItemReiSummaryLocationValueChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemReiSummaryLocationValueChangeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Fd, root, attachToRoot, component);
  }
  
}
