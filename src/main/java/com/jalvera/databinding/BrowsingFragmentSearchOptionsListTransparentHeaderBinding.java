/*
 * Exposes a layout root as a plain View; getRoot returns the public rootView field, which stays
 * null until assigned.
 */
package com.jalvera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrowsingFragmentSearchOptionsListTransparentHeaderBinding implements ViewBinding {
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
