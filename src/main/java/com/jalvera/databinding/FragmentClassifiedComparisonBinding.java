/*
 * Holds the comparison list view and a bound Resource; the subclass reads the resource's state to
 * set a progress bar's visibility.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.jalvera.arch.data.Resource;
import com.jalvera.arch.ui.search.compare.view.ClassifiedComparisonListView;

public abstract class FragmentClassifiedComparisonBinding extends ViewDataBinding {
  public final ClassifiedComparisonListView comparisonListView;

  public Resource mResource;

  public FragmentClassifiedComparisonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClassifiedComparisonListView comparisonListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comparisonListView = comparisonListView;
  }

  /**
   * The implementation stores the value, marks it changed and requests a rebind.
   */
  public abstract void setResource(Resource resource);
}
