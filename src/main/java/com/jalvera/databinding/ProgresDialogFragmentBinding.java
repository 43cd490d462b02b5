/*
 * Exposes a ProgressBar as the root view; it is set through the public field and returned by
 * getRoot.
 */
package com.jalvera.databinding;

import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

public final class ProgresDialogFragmentBinding implements ViewBinding {
  public ProgressBar rootView;

  @Override
  public ProgressBar getRoot() {
    return rootView;
  }
}
