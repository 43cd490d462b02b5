/*
 * Binding whose root is a single TextView; getRoot returns rootView, null until it is set.
 */
package com.jalvera.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class AccountmngPersonalInfoUpdateSpinnerItemLayoutBinding implements ViewBinding {
  public TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
