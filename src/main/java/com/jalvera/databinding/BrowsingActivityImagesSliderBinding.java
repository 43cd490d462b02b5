/*
 * Wraps a FrameLayout root; getRoot returns rootView, which is null until set.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class BrowsingActivityImagesSliderBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
