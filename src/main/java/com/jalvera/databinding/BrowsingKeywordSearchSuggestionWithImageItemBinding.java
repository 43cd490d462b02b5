/*
 * Exposes a layout root as a ConstraintLayout; getRoot simply returns the public rootView field as
 * is, which stays null until something assigns it.
 */
package com.jalvera.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BrowsingKeywordSearchSuggestionWithImageItemBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
