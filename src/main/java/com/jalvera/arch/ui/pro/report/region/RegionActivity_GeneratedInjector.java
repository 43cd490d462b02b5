/*
 * Entry point installed in the activity component: Hilt_RegionActivity.inject() casts its
 * component to this type and calls injectActivity to fill RegionActivity's injected members.
 */
package com.jalvera.arch.ui.pro.report.region;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RegionActivity_GeneratedInjector {
  void injectActivity(RegionActivity regionActivity);
}
