/*
 * Exposes a LinearLayout as the root of a view binding: getRoot returns the rootView field as it
 * stands.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CarValuationEstimateCardViewBinding implements ViewBinding {
  public LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
