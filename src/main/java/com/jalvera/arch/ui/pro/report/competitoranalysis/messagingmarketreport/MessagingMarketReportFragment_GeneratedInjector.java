/*
 * Declares the Hilt entry point, installed in the fragment component, through which the fragment's
 * base class has that component fill the fragment's injected members.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MessagingMarketReportFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MessagingMarketReportFragment_GeneratedInjector {
  void injectMessagingMarketReportFragment(MessagingMarketReportFragment messagingMarketReportFragment);
}
