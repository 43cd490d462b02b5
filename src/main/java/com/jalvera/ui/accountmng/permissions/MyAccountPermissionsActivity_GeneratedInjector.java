/*
 * Declares the entry point through which the activity component injects
 * MyAccountPermissionsActivity; Hilt_MyAccountPermissionsActivity casts its component to this type
 * and calls inject.
 */
package com.jalvera.ui.accountmng.permissions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyAccountPermissionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyAccountPermissionsActivity_GeneratedInjector {
  void inject(MyAccountPermissionsActivity myAccountPermissionsActivity);
}
