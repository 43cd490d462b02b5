/*
 * Hands back the CheckableLinearLayout in rootView as the binding's root; getRoot returns null
 * until something assigns that public field.
 */
package com.jalvera.databinding;

import androidx.viewbinding.ViewBinding;

import com.jalvera.arch.util.ui.customview.checkableview.CheckableLinearLayout;

public final class MyaccountActivityFavoriteSellersListItemBinding implements ViewBinding {
  public CheckableLinearLayout rootView;

  @Override
  public CheckableLinearLayout getRoot() {
    return rootView;
  }
}
