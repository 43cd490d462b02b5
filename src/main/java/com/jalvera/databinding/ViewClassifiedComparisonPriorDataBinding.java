/*
 * Declares the views of the prior-data layout: a LinearLayout container and two
 * ClassifiedComparisonNameValueView rows, with no bindable variables. The implementation assigns
 * all three once, from the root slot and two id-mapped slots.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonNameValueView;

public abstract class ViewClassifiedComparisonPriorDataBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ClassifiedComparisonNameValueView firstRow;

  public final ClassifiedComparisonNameValueView secondRow;

  public ViewClassifiedComparisonPriorDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ClassifiedComparisonNameValueView firstRow,
      ClassifiedComparisonNameValueView secondRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
  }
}
