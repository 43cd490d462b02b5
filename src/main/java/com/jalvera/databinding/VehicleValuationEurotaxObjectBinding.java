/*
 * Wraps a LinearLayout kept in the public root field; getRoot returns that field unchanged, null
 * until it is assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class VehicleValuationEurotaxObjectBinding implements ViewBinding {
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
