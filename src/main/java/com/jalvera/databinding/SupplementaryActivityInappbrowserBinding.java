/*
 * Exposes a ConstraintLayout root through ViewBinding; getRoot returns whatever has been assigned
 * to the public rootView field.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SupplementaryActivityInappbrowserBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
