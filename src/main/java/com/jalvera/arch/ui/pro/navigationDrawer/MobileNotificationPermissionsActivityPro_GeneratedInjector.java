/*
 * Entry point installed in ActivityComponent, which lets the activity's inject() cast its
 * component to this type and pass itself to inject.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = MobileNotificationPermissionsActivityPro.class)
@GeneratedEntryPoint
public interface MobileNotificationPermissionsActivityPro_GeneratedInjector {
    void inject(MobileNotificationPermissionsActivityPro mobileNotificationPermissionsActivityPro);
}
