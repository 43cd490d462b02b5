/*
 * Declares the one call the activity component exposes for filling PermissionActivityPro's @Inject
 * fields.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects PermissionActivityPro.
 */
@OriginatingElement(
    topLevelClass = PermissionActivityPro.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PermissionActivityPro_GeneratedInjector {
  /**
   * Reached by casting the activity's Hilt component to this interface.
   */
  void injectPermissionActivityPro(PermissionActivityPro permissionActivityPro);
}
