/*
 * Entry-point interface installed in ActivityComponent. Hilt_LocationListActivity casts its
 * component to this type and calls injectLocationListActivity to fill the activity's members.
 */
package com.jalvera.arch.ui.services.realestateindex.detail.locationlist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LocationListActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LocationListActivity_GeneratedInjector {
    void injectLocationListActivity(LocationListActivity activity);
}
