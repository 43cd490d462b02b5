/*
 * Exposes a layout root as a TextView; getRoot returns the public rootView field, which stays null
 * until something assigns it.
 */
package com.jalvera.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowsingFragmentSearchOptionsListHeaderBinding implements ViewBinding {
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
