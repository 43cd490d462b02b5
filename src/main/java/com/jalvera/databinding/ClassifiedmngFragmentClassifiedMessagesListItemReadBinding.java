/*
 * Exposes a layout's root CheckableLinearLayout through ViewBinding; getRoot returns the public
 * rootView field as that custom type.
 */
package com.jalvera.databinding;

import androidx.viewbinding.ViewBinding;

import com.jalvera.arch.util.ui.customview.checkableview.CheckableLinearLayout;

public final class ClassifiedmngFragmentClassifiedMessagesListItemReadBinding implements ViewBinding {

  public CheckableLinearLayout rootView;

  @Override
  public CheckableLinearLayout getRoot() {
    return rootView;
  }
}
