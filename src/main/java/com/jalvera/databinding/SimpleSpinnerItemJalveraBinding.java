/*
 * View binding whose root is one TextView, kept in a public field that getRoot returns.
 */
package com.jalvera.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SimpleSpinnerItemJalveraBinding implements ViewBinding {
  public TextView rootView;

  @Override
  public TextView getRoot() {
    return rootView;
  }

}
