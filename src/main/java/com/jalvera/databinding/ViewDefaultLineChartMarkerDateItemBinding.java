/*
 * Declares a binding for a chart marker date item that has no view fields of its own. The
 * single-argument bind supplies the default DataBindingUtil component to the two-argument form,
 * which binds an already inflated view against this layout's resource id and casts the result.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewDefaultLineChartMarkerDateItemBinding extends ViewDataBinding {
  public ViewDefaultLineChartMarkerDateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ViewDefaultLineChartMarkerDateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view using the given data binding component.
   */
  public static ViewDefaultLineChartMarkerDateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout resource is a subtype of this
    // class.
    return (ViewDefaultLineChartMarkerDateItemBinding)bind(component, view, R.layout.Zk);
  }
}
