/*
 * Exposes a FrameLayout through ViewBinding; getRoot returns the public rootView field, which
 * callers set.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySearchWithSuccessBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
