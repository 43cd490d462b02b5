/*
 * Exposes the LinearLayout in rootView through getRoot; nothing assigns the field here, so it
 * stays null until set.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MyDepositTransactionItemBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
