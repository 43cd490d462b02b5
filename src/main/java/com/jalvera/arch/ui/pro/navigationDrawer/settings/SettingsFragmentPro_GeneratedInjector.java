/*
 * Entry point in the fragment component; Hilt_SettingsFragmentPro casts its component to this type
 * and calls it once to inject a SettingsFragmentPro.
 */
package com.jalvera.arch.ui.pro.navigationDrawer.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SettingsFragmentPro.class)
public interface SettingsFragmentPro_GeneratedInjector {
    void injectSettingsFragment(SettingsFragmentPro settingsFragmentPro);
}
