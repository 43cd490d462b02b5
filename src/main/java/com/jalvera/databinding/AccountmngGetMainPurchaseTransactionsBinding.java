/*
 * Binding whose getRoot returns rootView, a ScrollView, which stays null until a caller sets it.
 */
package com.jalvera.databinding;

import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

public final class AccountmngGetMainPurchaseTransactionsBinding implements ViewBinding {
  public ScrollView rootView;

  @Override
  public ScrollView getRoot() {
    return rootView;
  }
}
