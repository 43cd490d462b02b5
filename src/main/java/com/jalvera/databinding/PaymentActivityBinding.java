/*
 * A ViewBinding whose getRoot returns the rootFrame field, which holds null until something
 * assigns it.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PaymentActivityBinding implements ViewBinding {

  public FrameLayout rootFrame;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootFrame;
  }
}
