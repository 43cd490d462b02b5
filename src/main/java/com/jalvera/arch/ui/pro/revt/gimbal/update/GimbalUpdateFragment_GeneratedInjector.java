/*
 * Declares the Hilt entry point in the fragment component that Hilt_GimbalUpdateFragment.inject()
 * casts its component to, so that a GimbalUpdateFragment can have its members injected.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GimbalUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GimbalUpdateFragment_GeneratedInjector {
  void injectFragment(GimbalUpdateFragment fragment);
}
