/*
 * Declares the activity-component entry point that injects PermissionListActivity;
 * Hilt_PermissionListActivity casts its component to this interface to call inject.
 */
package com.jalvera.ui.accountmng.permissions.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PermissionListActivity_GeneratedInjector {
  void inject(PermissionListActivity permissionListActivity);
}
