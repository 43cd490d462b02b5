package com.jalvera.arch.ui.pro.navigationDrawer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects TourSettingsFragmentPro fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface TourSettingsFragmentPro_GeneratedInjector {
    void inject(TourSettingsFragmentPro tourSettingsFragmentPro);
}
