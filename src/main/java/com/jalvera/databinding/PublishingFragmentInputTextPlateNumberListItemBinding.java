/*
 * Holds the ConstraintLayout reported as this ViewBinding's root; getRoot returns null until root
 * is assigned.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentInputTextPlateNumberListItemBinding implements ViewBinding {

  public ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
