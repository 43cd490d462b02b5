/*
 * Holds the container and pager views of a classified-usage card; it declares no bound variable,
 * so it only gives typed access to those views.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class SummaryItemClassifiedUsageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ViewPager pager;

  public SummaryItemClassifiedUsageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat container, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pager = pager;
  }
}
