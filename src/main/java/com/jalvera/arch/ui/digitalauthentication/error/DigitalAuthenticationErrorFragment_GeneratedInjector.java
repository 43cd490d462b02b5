/*
 * Declares the entry point that Hilt's fragment component implements, so that a single inject call
 * fills in the injected members of a DigitalAuthenticationErrorFragment instance.
 */
package com.jalvera.arch.ui.digitalauthentication.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalAuthenticationErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalAuthenticationErrorFragment_GeneratedInjector {
  void inject(DigitalAuthenticationErrorFragment digitalAuthenticationErrorFragment);
}
