/*
 * Wraps a LinearLayout as a ViewBinding; getRoot returns the public root field, which is null
 * until assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class StubDoubleDetailItemBinding implements ViewBinding {
  public LinearLayout root;

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
