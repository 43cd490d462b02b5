/*
 * Returns a ConstraintLayout as ViewBinding root; root is public and null until something sets it.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentPriceInfoWarningItemBinding implements ViewBinding {

  public ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
