/*
 * Entry point in the activity component; Hilt_RealEstateIndexActivity.inject casts the component
 * to this interface and calls injectActivity to fill the activity's fields.
 */
package com.jalvera.arch.ui.services.realestateindex;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = RealEstateIndexActivity.class
)
public interface RealEstateIndexActivity_GeneratedInjector {
    void injectActivity(RealEstateIndexActivity realEstateIndexActivity);
}
