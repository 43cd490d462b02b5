/*
 * Binding whose getRoot returns rootView, an androidx ConstraintLayout that is null until a caller
 * assigns it.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AccountmngGetOperationDetailBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
