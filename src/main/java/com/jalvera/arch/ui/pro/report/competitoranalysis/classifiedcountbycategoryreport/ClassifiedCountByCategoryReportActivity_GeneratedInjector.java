/*
 * Declares the member-injection method that Hilt's generated activity component implements;
 * Hilt_ClassifiedCountByCategoryReportActivity casts its generated component to this interface and
 * calls injectMembers from inject().
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects ClassifiedCountByCategoryReportActivity.
 */
@OriginatingElement(
    topLevelClass = ClassifiedCountByCategoryReportActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClassifiedCountByCategoryReportActivity_GeneratedInjector {
  void injectMembers(ClassifiedCountByCategoryReportActivity classifiedCountByCategoryReportActivity);
}
