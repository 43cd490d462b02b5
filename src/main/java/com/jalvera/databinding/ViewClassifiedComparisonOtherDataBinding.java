/*
 * Declares the single LinearLayout of the other-data layout as contentLayout, with no bindable
 * variables.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewClassifiedComparisonOtherDataBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public ViewClassifiedComparisonOtherDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
