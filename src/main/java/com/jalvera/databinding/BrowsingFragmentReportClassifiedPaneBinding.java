/*
 * Exposes a layout root as a RelativeLayout; getRoot returns the public rootView field, which
 * stays null until something assigns it.
 */
package com.jalvera.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowsingFragmentReportClassifiedPaneBinding implements ViewBinding {
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
