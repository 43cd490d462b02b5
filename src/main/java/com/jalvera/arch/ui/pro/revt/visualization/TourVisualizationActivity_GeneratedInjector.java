/*
 * Declares the entry point through which the activity component injects members into
 * TourVisualizationActivity; injectOnce casts the activity component to this type.
 */
package com.jalvera.arch.ui.pro.revt.visualization;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TourVisualizationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TourVisualizationActivity_GeneratedInjector {
  void inject(TourVisualizationActivity tourVisualizationActivity);
}
