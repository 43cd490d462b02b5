/*
 * Holds a LinearLayout root and returns it through the ViewBinding getRoot contract, unchanged.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutRequiredEdittextJalveraBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
