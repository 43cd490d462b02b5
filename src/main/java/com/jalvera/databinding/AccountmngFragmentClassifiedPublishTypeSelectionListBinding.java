/*
 * Binding whose getRoot returns the FrameLayout in rootView, or null before it is assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class AccountmngFragmentClassifiedPublishTypeSelectionListBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
