/*
 * Entry point in the activity component; Hilt_SettingsActivityPro casts its component to this type
 * and calls it once to inject a SettingsActivityPro.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = SettingsActivityPro.class)
public interface SettingsActivityPro_GeneratedInjector {
    void injectSettingsActivity(SettingsActivityPro settingsActivityPro);
}
