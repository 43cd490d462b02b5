/*
 * Wraps a ConstraintLayout as a view-binding root, and getRoot returns the public field, null
 * until assigned.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ShoppingCampaignItemBinding implements ViewBinding {
  public ConstraintLayout rootLayout;

  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

}
