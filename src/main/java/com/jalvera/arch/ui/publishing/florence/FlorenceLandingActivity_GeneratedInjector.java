/*
 * The activity component implements this interface, so Hilt_FlorenceLandingActivity.inject can
 * cast its component to it.
 */
package com.jalvera.arch.ui.publishing.florence;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FlorenceLandingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FlorenceLandingActivity_GeneratedInjector {
  /**
   * This is a void, single-parameter members-injection method, and the base's injected flag limits
   * it to one call per activity.
   */
  void injectFlorenceLandingActivity(FlorenceLandingActivity florenceLandingActivity);
}
