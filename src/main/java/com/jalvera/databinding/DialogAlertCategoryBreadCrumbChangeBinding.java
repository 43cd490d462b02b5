/*
 * Wraps a constraint layout as a ViewBinding; getRoot returns whatever rootLayout holds, which is
 * null until a caller assigns it.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogAlertCategoryBreadCrumbChangeBinding implements ViewBinding {
  public ConstraintLayout rootLayout;

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
