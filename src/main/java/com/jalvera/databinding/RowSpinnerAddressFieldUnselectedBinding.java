/*
 * Wraps a LinearLayout as a view-binding root; getRoot returns the mutable rootLayout field as
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class RowSpinnerAddressFieldUnselectedBinding implements ViewBinding {
  public LinearLayout rootLayout;

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
