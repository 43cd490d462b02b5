package com.jalvera.arch.ui.services.realestateindex.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt injects RealEstateActivity.
 */
@InstallIn
@OriginatingElement
@GeneratedEntryPoint
public interface RealEstateActivity_GeneratedInjector {
    void inject(RealEstateActivity realEstateActivity);
}
