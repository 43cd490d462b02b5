package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Returns the LinearLayout in the public rootView field as the ViewBinding root, null until
 * assigned.
 */
public final class StubSpinnerDetailItemBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }
}
