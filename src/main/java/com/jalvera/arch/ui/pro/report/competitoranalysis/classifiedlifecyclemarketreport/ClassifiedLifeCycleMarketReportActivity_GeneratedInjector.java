/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_ClassifiedLifeCycleMarketReportActivity.injectActivity casts its component to when it
 * injects the life-cycle market report activity.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifiedLifeCycleMarketReportActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ClassifiedLifeCycleMarketReportActivity_GeneratedInjector {
  /**
   * Takes the concrete activity type, so the caller casts its base-class this first.
   */
  void injectActivity(ClassifiedLifeCycleMarketReportActivity classifiedLifeCycleMarketReportActivity);
}
