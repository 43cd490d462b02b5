/*
 * Exposes a FragmentContainerView as this layout's root through ViewBinding by returning the
 * public rootView field.
 */
package com.jalvera.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityTwoFactorPreferenceBinding implements ViewBinding {
  public FragmentContainerView rootView;

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
