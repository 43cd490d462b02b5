/*
 * Wraps a FrameLayout root; getRoot returns rootView as assigned, or null before that.
 */
package com.jalvera.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSecureTradePriceBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
