/*
 * Declares the one call the fragment component exposes for filling PermissionFragmentPro's @Inject
 * fields.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects PermissionFragmentPro.
 */
@OriginatingElement(
    topLevelClass = PermissionFragmentPro.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionFragmentPro_GeneratedInjector {
  /**
   * Reached by casting the fragment's Hilt component to this interface.
   */
  void injectPermissionFragmentPro(PermissionFragmentPro permissionFragmentPro);
}
