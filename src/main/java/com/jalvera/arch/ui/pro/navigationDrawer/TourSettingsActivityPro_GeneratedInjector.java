/*
 * Entry point installed in ActivityComponent, so the activity's inject() can cast its component to
 * this type and pass itself in.
 */
package com.jalvera.arch.ui.pro.navigationDrawer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = TourSettingsActivityPro.class)
@GeneratedEntryPoint
public interface TourSettingsActivityPro_GeneratedInjector {
    void inject(TourSettingsActivityPro tourSettingsActivityPro);
}
