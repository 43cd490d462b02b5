/*
 * Declares the Hilt entry point, installed in the fragment component, whose single method injects
 * dependencies into a PhoneDetailsFragment.
 */
package com.jalvera.ui.browsing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PhoneDetailsFragment.class
)
public interface PhoneDetailsFragment_GeneratedInjector {
  void injectPhoneDetailsFragment(PhoneDetailsFragment phoneDetailsFragment);
}
