/*
 * The activity component implements this interface, so Hilt_ExpertiseActivity can cast its
 * component to it and inject the activity.
 */
package com.jalvera.arch.ui.publishing.expertise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects ExpertiseActivity.
 */
@OriginatingElement(
    topLevelClass = ExpertiseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ExpertiseActivity_GeneratedInjector {
  /**
   * Dagger treats a void method with one parameter as members injection, and
   * Hilt_ExpertiseActivity.inject calls it at most once per activity.
   */
  void injectMembers(ExpertiseActivity expertiseActivity);
}
