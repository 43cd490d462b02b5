/*
 * Declares the month TextView and a label string for a chart month item. setLabel is abstract, so
 * a subclass decides how the label reaches the view and whether mLabel is updated.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewDefaultLineChartMounthBinding extends ViewDataBinding {
  @NonNull
  public final TextView month;

  public String mLabel;

  public ViewDefaultLineChartMounthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView month) {
    super(_bindingComponent, _root, _localFieldCount);
    this.month = month;
  }

  /**
   * Implementations receive a nullable label, so they must handle null.
   */
  public abstract void setLabel(@Nullable String label);
}
