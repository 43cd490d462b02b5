/*
 * Reports a ConstraintLayout root through getRoot, which simply returns the public field, possibly
 * null.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentInputWarningItemBinding implements ViewBinding {

  public ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
