/*
 * Exposes a FrameLayout as this layout's root through ViewBinding by returning rootView.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityUserCommitmentBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
