/*
 * Declares the one call the activity component exposes for filling SecurityActivityPro's @Inject
 * fields.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.security;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects SecurityActivityPro.
 */
@OriginatingElement(
    topLevelClass = SecurityActivityPro.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SecurityActivityPro_GeneratedInjector {
  /**
   * Reached by casting the activity's Hilt component to this interface.
   */
  void injectIntoSecurityActivityPro(SecurityActivityPro securityActivityPro);
}
