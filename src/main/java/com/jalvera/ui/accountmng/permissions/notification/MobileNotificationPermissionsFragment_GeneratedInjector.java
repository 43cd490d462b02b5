/*
 * Declares the fragment-component entry point that injects MobileNotificationPermissionsFragment;
 * Hilt_MobileNotificationPermissionsFragment casts its component to this interface and calls
 * inject once on attach.
 */
package com.jalvera.ui.accountmng.permissions.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileNotificationPermissionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MobileNotificationPermissionsFragment_GeneratedInjector {
  void inject(MobileNotificationPermissionsFragment mobileNotificationPermissionsFragment);
}
