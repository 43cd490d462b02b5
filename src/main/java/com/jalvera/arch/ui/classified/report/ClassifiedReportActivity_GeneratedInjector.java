/*
 * Hilt_ClassifiedReportActivity casts its component to this interface and calls
 * injectClassifiedReportActivity once, from its inject method, when the activity's context becomes
 * available.
 */
package com.jalvera.arch.ui.classified.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects ClassifiedReportActivity.
 */
@OriginatingElement(
    topLevelClass = ClassifiedReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClassifiedReportActivity_GeneratedInjector {
  void injectClassifiedReportActivity(ClassifiedReportActivity classifiedReportActivity);
}
