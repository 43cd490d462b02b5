/*
 * Exposes a layout's root ConstraintLayout through ViewBinding; getRoot returns the value held in
 * the public rootView field.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ClassifiedmngRejectDetailActivityBinding implements ViewBinding {

  public ConstraintLayout rootView;

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
