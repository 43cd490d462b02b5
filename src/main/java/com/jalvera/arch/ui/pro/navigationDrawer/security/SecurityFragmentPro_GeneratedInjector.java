/*
 * Declares the one call the fragment component exposes for filling SecurityFragmentPro's @Inject
 * fields.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.security;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects SecurityFragmentPro.
 */
@OriginatingElement(
    topLevelClass = SecurityFragmentPro.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SecurityFragmentPro_GeneratedInjector {
  /**
   * Reached by casting the fragment's Hilt component to this interface.
   */
  void inject(SecurityFragmentPro securityFragmentPro);
}
