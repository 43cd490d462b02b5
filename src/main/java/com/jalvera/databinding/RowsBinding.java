/*
 * Wraps a ConstraintLayout as a view-binding root; getRoot returns the mutable rootLayout field as
 * assigned.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RowsBinding implements ViewBinding {
  public ConstraintLayout rootLayout;

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
