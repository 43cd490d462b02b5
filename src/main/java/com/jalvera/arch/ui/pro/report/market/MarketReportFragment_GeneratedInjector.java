/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_MarketReportFragment.inject() uses to fill MarketReportFragment's members.
 */
package com.jalvera.arch.ui.pro.report.market;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketReportFragment_GeneratedInjector {
  void inject(MarketReportFragment marketReportFragment);
}
