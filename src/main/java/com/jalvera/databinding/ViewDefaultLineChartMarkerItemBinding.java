/*
 * Declares the views of a chart marker item: an image view named marker and a text view named
 * title. The single-argument bind supplies the default DataBindingUtil component to the
 * two-argument form, which binds an already inflated view against this layout's resource id and
 * casts the result to this type.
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

public abstract class ViewDefaultLineChartMarkerItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView marker;

  @NonNull
  public final AppCompatTextView title;

  public ViewDefaultLineChartMarkerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView marker, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marker = marker;
    this.title = title;
  }

  public static ViewDefaultLineChartMarkerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view using the given data binding component.
   */
  public static ViewDefaultLineChartMarkerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout resource is a subtype of this
    // class.
    return (ViewDefaultLineChartMarkerItemBinding)bind(component, view, R.layout.al);
  }
}
