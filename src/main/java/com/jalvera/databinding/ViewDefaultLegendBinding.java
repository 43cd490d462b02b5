/*
 * Declares the views of a legend entry: a container, an indicator image and a title text. Rather
 * than inflating, it binds a view that is already inflated. The single-argument bind supplies the
 * default DataBindingUtil component to the two-argument form, which calls the ViewDataBinding bind
 * helper with this layout's resource id and casts the result.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvera.R;

public abstract class ViewDefaultLegendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout awDefaultLegendContainer;

  @NonNull
  public final AppCompatImageView awDefaultLegendIndicator;

  @NonNull
  public final AppCompatTextView awDefaultLegendTitle;

  public ViewDefaultLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout awDefaultLegendContainer, AppCompatImageView awDefaultLegendIndicator,
      AppCompatTextView awDefaultLegendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awDefaultLegendContainer = awDefaultLegendContainer;
    this.awDefaultLegendIndicator = awDefaultLegendIndicator;
    this.awDefaultLegendTitle = awDefaultLegendTitle;
  }

  /**
   * Expects a view inflated from this layout; the binding is built around that view, not around a
   * new one.
   */
  public static ViewDefaultLegendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an inflated view using the given data binding component.
   */
  public static ViewDefaultLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding created for this layout resource is a subtype of this
    // class.
    return (ViewDefaultLegendBinding)bind(component, view, R.layout.Xk);
  }
}
