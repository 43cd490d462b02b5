/*
 * Exposes a layout root as a single RadioButton; getRoot returns the public rootView field, which
 * stays null until something assigns it.
 */
package com.jalvera.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowsingFragmentSearchOptionsListItemRadiobuttonOfRadiogroupBinding implements
    ViewBinding {
  public RadioButton rootView;

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }
}
