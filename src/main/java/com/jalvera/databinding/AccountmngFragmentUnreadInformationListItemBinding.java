/*
 * Binding whose getRoot returns rootView, a CheckableLinearLayout from the checkableview package;
 * it stays null until something assigns it.
 */
package com.jalvera.databinding;

import androidx.viewbinding.ViewBinding;

import com.jalvera.arch.util.ui.customview.checkableview.CheckableLinearLayout;

public final class AccountmngFragmentUnreadInformationListItemBinding implements ViewBinding {
  public CheckableLinearLayout rootView;

  @Override
  public CheckableLinearLayout getRoot() {
    return rootView;
  }
}
