/*
 * Hilt entry point installed in the activity component. Hilt_ClassifiedStatsActivity.inject casts
 * the component to this type and calls injectClassifiedStatsActivity once per activity instance.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ClassifiedStatsActivity.class)
@GeneratedEntryPoint
public interface ClassifiedStatsActivity_GeneratedInjector {
    void injectClassifiedStatsActivity(ClassifiedStatsActivity base);
}
