/*
 * Holds a LinearLayout in a public field and returns it as the ViewBinding root, null until set.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class StubSicilyPriceDetailItemBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }
}
