/*
 * Entry point installed in the fragment component.
 * Hilt_DigitalAuthenticationSuccessFragment.inject() casts the component to this interface and
 * calls its one method to inject members into the concrete fragment.
 */
package com.jalvera.arch.ui.digitalauthentication.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalAuthenticationSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalAuthenticationSuccessFragment_GeneratedInjector {
  void injectDigitalAuthenticationSuccessFragment(
      DigitalAuthenticationSuccessFragment digitalAuthenticationSuccessFragment);
}
