/*
 * Exposes a layout root as a LinearLayout; getRoot simply returns the public rootView field, which
 * stays null until something assigns it.
 */
package com.jalvera.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowsingFragmentSearchOptionsListGetSelectableItemBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
