/*
 * Exposes a layout root as a RadioGroup; getRoot returns the public rootView field, which stays
 * null until something assigns it.
 */
package com.jalvera.databinding;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowsingFragmentSearchOptionsListItemRadiogroupBinding implements ViewBinding {
  public RadioGroup rootView;

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }
}
