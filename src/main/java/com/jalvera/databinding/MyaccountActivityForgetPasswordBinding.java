/*
 * Returns the FrameLayout stored in rootView as this ViewBinding's root; the field stays null
 * until it is assigned.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class MyaccountActivityForgetPasswordBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
