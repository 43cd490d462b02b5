/*
 * Holds the pager view of an overflow card for classified usage; with no bound variable it only
 * gives typed access to that view.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class SummaryItemClassifiedUsageOverflowBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  public SummaryItemClassifiedUsageOverflowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }
}
