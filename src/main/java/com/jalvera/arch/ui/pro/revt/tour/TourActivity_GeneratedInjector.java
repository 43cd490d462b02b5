/*
 * Hilt entry point in the activity component that Hilt_TourActivity.inject() casts its component
 * to, so that a TourActivity can have its members injected.
 */
package com.jalvera.arch.ui.pro.revt.tour;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TourActivity_GeneratedInjector {
  void injectActivity(TourActivity activity);
}
