/*
 * Exposes a layout root as a FrameLayout; getRoot returns the public rootView field, which stays
 * null until something assigns it.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowsingFragmentImageSliderFullscreenBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
