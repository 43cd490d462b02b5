/*
 * Entry point that Hilt installs in the fragment component.
 * Hilt_DigitalAuthenticationFirstErrorFragment casts its component to this interface and calls
 * inject at most once, on first attach.
 */
package com.jalvera.arch.ui.digitalauthentication.firsterror;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalAuthenticationFirstErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface DigitalAuthenticationFirstErrorFragment_GeneratedInjector {
  // Fills the given fragment's injected members from the fragment component.
  void inject(DigitalAuthenticationFirstErrorFragment digitalAuthenticationFirstErrorFragment);
}
