/*
 * Marks an entry point that Hilt installs in the activity component, so that component implements
 * the single injection method below for ImageSliderActivity.
 */
package com.jalvera.ui.browsing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects ImageSliderActivity.
 */
@OriginatingElement(
    topLevelClass = ImageSliderActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ImageSliderActivity_GeneratedInjector {
  /**
   * Fills the given activity's injected members from the activity component's bindings.
   */
  void injectImageSliderActivity(ImageSliderActivity imageSliderActivity);
}
