/*
 * Binding whose getRoot returns rootView, an androidx CardView, which stays null until it is
 * assigned.
 */
package com.jalvera.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class AccountmngGetOperationDetailNotificationsBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
