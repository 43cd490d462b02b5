/*
 * Exposes a LinearLayout root through ViewBinding; getRoot simply returns the current value of the
 * public rootView field.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SupplementaryActivityContactBinding implements ViewBinding {
  public LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
