/*
 * Keeps a ConstraintLayout in a public, non-final root field and returns it from getRoot
 * unchanged.
 */
package com.jalvera.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PublishingFragmentInputTextPropertyNumberListItemBinding implements ViewBinding {

  public ConstraintLayout root;

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
