/*
 * Exposes a FrameLayout root through ViewBinding; getRoot returns whatever the public rootView
 * field currently holds.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SupplemenratyWhatsNewActivityBinding implements ViewBinding {
  public FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
