/*
 * Declares the Hilt entry point installed in the fragment component. Casting that component to
 * this interface lets a CreatedReportListFragment have its fields injected.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatedReportListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreatedReportListFragment_GeneratedInjector {
  void inject(CreatedReportListFragment createdReportListFragment);
}
