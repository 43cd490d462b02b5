/*
 * Wraps a CoordinatorLayout root for view binding; getRoot returns rootView, which is null until
 * something assigns it.
 */
package com.jalvera.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class BrowsingActivityCategorySelectionBinding implements ViewBinding {
  public CoordinatorLayout rootView;

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
