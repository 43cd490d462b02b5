/*
 * View binding that exposes a FrameLayout root. getRoot returns whatever rootView holds, which is
 * null until it is assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityTermsAndConditionalBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
