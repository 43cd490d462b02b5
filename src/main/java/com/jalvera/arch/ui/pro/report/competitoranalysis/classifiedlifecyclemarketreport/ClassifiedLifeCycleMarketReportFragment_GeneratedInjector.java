/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_ClassifiedLifeCycleMarketReportFragment.injectFragment casts its component to when it
 * injects the life-cycle market report fragment.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifiedLifeCycleMarketReportFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ClassifiedLifeCycleMarketReportFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment type, so the base class casts this first.
   */
  void injectFragment(ClassifiedLifeCycleMarketReportFragment classifiedLifeCycleMarketReportFragment);
}
