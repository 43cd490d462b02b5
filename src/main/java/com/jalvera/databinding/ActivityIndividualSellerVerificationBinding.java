/*
 * Exposes a FragmentContainerView as the layout root; getRoot returns the rootView field as
 * assigned.
 */
package com.jalvera.databinding;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityIndividualSellerVerificationBinding implements ViewBinding {
  public FragmentContainerView rootView;

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
