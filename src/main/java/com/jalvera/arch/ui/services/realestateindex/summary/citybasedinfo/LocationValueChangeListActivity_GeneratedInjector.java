/*
 * Entry point installed in ActivityComponent; Hilt_LocationValueChangeListActivity casts its
 * component to this interface and calls the method to fill the activity's injected fields.
 */
package com.jalvera.arch.ui.services.realestateindex.summary.citybasedinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = LocationValueChangeListActivity.class)
@GeneratedEntryPoint
public interface LocationValueChangeListActivity_GeneratedInjector {
    void injectLocationValueChangeListActivity(LocationValueChangeListActivity locationValueChangeListActivity);
}
