/*
 * Declares the binding for the projects item layout: a list, two text views and two data
 * variables, text and visible, whose setters the concrete class implements. Unlike the other item
 * bindings, it offers bind methods that attach to an already inflated view instead of inflating
 * one.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvera.R;

public abstract class ItemEstateProjectsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Holds the last value passed to setText; it may be null.
   */
  public String mText;

  public Boolean mVisible;

  public ItemEstateProjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AppCompatTextView titleText, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  public abstract void setText(@Nullable String text);

  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static ItemEstateProjectsBinding bind(@NonNull View view) {
    // Same as the two-argument overload, called with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEstateProjectsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view as layout R.layout.Ec and casts the result to this type.
    return (ItemEstateProjectsBinding)bind(component, view, R.layout.Ec);
  }
}
