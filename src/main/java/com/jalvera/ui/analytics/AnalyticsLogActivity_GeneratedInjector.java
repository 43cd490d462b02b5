/*
 * Declares the hook that Hilt_AnalyticsLogActivity.requestInjection calls after casting its
 * activity component to this interface.
 */
package com.jalvera.ui.analytics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects AnalyticsLogActivity.
 */
@OriginatingElement(
    topLevelClass = AnalyticsLogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AnalyticsLogActivity_GeneratedInjector {
  /**
   * Runs at most once per activity, guarded by the injected flag.
   */
  void injectIntoAnalyticsLogActivity(AnalyticsLogActivity analyticsLogActivity);
}
