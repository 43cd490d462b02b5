package com.jalvera.arch.ui.pro.navigationDrawer;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that injects TourSettingsActivityPro fields.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface TourSettingsActivityPro_GeneratedInjector {
    void inject(TourSettingsActivityPro tourSettingsActivityPro);
}
