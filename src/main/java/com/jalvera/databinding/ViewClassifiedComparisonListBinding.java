/*
 * Declares the two views of the comparison list layout, a HorizontalScrollView and a LinearLayout,
 * with no bindable variables.
 */
package com.jalvera.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ViewClassifiedComparisonListBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final HorizontalScrollView scrollView;

  public ViewClassifiedComparisonListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HorizontalScrollView scrollView, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.contentLayout = contentLayout;
  }
}
