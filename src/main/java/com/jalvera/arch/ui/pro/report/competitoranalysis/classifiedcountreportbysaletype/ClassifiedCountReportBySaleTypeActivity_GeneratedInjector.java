/*
 * Declares the Hilt entry point, installed in the activity component, that
 * Hilt_ClassifiedCountReportBySaleTypeActivity.injectActivity casts its component to when it
 * injects the count-by-sale-type report activity.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifiedCountReportBySaleTypeActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ClassifiedCountReportBySaleTypeActivity_GeneratedInjector {
  /**
   * Takes the concrete activity type, so the caller must cast its base-class this before passing
   * it.
   */
  void injectActivity(
      ClassifiedCountReportBySaleTypeActivity classifiedCountReportBySaleTypeActivity);
}
