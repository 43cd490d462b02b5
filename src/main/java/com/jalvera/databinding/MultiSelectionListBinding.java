/*
 * Returns the LinearLayout stored in the public rootView field as this ViewBinding's root, or null
 * until it is assigned.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class MultiSelectionListBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
