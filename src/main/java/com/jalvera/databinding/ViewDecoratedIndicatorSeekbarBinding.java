/*
 * Holds the FrameLayout at the root of an indicator seekbar view and returns it from getRoot for
 * ViewBinding.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewDecoratedIndicatorSeekbarBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
