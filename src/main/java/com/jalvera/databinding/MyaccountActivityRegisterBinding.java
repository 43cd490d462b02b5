/*
 * Returns the FrameLayout stored in rootView as this ViewBinding's root, or null until it is
 * assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class MyaccountActivityRegisterBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
