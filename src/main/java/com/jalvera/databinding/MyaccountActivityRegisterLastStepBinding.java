/*
 * Hands back the FrameLayout kept in the public rootView field as the binding's root; it stays
 * null until set.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class MyaccountActivityRegisterLastStepBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
