/*
 * Exposes a FrameLayout root through ViewBinding; getRoot returns the public rootView field
 * exactly as currently assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SupplementaryActivityUrlForwardingBinding implements ViewBinding {
  public FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
