/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * Hilt_BulkDopingReportFragment.inject() fills BulkDopingReportFragment's injected members.
 */
package com.jalvera.arch.ui.pro.report.doping;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BulkDopingReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BulkDopingReportFragment_GeneratedInjector {
  void inject(BulkDopingReportFragment bulkDopingReportFragment);
}
