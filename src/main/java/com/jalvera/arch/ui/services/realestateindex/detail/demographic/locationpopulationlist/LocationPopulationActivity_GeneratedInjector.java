/*
 * Declares the entry point that Hilt's activity component implements.
 * Hilt_LocationPopulationActivity casts its component to this type and calls injectActivity once
 * to fill the activity's injected members.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.demographic.locationpopulationlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LocationPopulationActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LocationPopulationActivity_GeneratedInjector {
    void injectActivity(LocationPopulationActivity locationPopulationActivity);
}
