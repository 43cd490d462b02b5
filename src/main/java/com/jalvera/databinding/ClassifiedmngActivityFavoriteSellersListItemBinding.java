/*
 * Exposes a layout's root CheckableFavouriteLinearLayout through ViewBinding; getRoot returns the
 * public rootView field typed as that custom view.
 */
package com.jalvera.databinding;

import androidx.viewbinding.ViewBinding;

import com.jalvera.arch.util.ui.customview.checkableview.CheckableFavouriteLinearLayout;

public final class ClassifiedmngActivityFavoriteSellersListItemBinding implements ViewBinding {

  public CheckableFavouriteLinearLayout rootView;

  @Override
  public CheckableFavouriteLinearLayout getRoot() {
    return rootView;
  }
}
