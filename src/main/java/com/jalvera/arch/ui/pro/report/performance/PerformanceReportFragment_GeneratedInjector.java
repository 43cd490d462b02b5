/*
 * Entry point installed in the fragment component; Hilt_PerformanceReportFragment.inject() casts
 * its component to this interface and calls inject to fill a PerformanceReportFragment.
 */
package com.jalvera.arch.ui.pro.report.performance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerformanceReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PerformanceReportFragment_GeneratedInjector {
  void inject(PerformanceReportFragment performanceReportFragment);
}
