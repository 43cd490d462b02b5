/*
 * Holds the LinearLayout that serves as the root of a seller row view and returns it from getRoot
 * to satisfy ViewBinding.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewClassifiedDetailSellerRowMonacoProBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootLayout;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }
}
