/*
 * Declares the Hilt entry point, installed in the activity component, through which the activity's
 * base class asks that component to fill the activity's injected members.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ClassifiedViewCountReportActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ClassifiedViewCountReportActivity_GeneratedInjector {
  void injectClassifiedViewCountReportActivity(
      ClassifiedViewCountReportActivity classifiedViewCountReportActivity);
}
