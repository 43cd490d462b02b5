/*
 * Binding whose getRoot returns rootView, a CheckableLinearLayout from the checkableview package;
 * the field is null until assigned.
 */
package com.jalvera.databinding;

import androidx.viewbinding.ViewBinding;

import com.jalvera.arch.util.ui.customview.checkableview.CheckableLinearLayout;

public final class AccountmngFragmentReadInformationListItemBinding implements ViewBinding {
  public CheckableLinearLayout rootView;

  @Override
  public CheckableLinearLayout getRoot() {
    return rootView;
  }
}
