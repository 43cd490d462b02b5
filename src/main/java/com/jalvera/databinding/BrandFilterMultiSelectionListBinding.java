/*
 * Exposes a ConstraintLayout as a view binding root; getRoot hands back rootView, which is null
 * until set.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BrandFilterMultiSelectionListBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
