/*
 * Wraps a LinearLayout root; getRoot returns rootView, which is null until assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSharedWithBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
