/*
 * Declares the Hilt entry point, installed in the activity component, through which the activity's
 * base class has that component fill the activity's injected members.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MessagingMarketReportActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MessagingMarketReportActivity_GeneratedInjector {
  void injectMessagingMarketReportActivity(
      MessagingMarketReportActivity messagingMarketReportActivity);
}
