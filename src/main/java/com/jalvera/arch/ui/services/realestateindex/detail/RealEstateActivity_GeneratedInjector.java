/*
 * Entry point in the activity component; Hilt_RealEstateActivity casts its component to this type
 * and passes itself to inject.
 */
package com.jalvera.arch.ui.services.realestateindex.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = RealEstateActivity.class)
@GeneratedEntryPoint
public interface RealEstateActivity_GeneratedInjector {
    void inject(RealEstateActivity realEstateActivity);
}
