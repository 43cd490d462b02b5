/*
 * View binding whose root is one CheckedTextView, kept in a public field that getRoot returns.
 */
package com.jalvera.databinding;

import android.widget.CheckedTextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleSpinnerDropdownItemJalveraBinding implements ViewBinding {
  public CheckedTextView rootView;

  @Override
  public CheckedTextView getRoot() {
    return rootView;
  }

}
