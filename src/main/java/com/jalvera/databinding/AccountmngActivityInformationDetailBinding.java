/*
 * Binding whose getRoot returns the LinearLayout held in rootView, or null before that is
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AccountmngActivityInformationDetailBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
