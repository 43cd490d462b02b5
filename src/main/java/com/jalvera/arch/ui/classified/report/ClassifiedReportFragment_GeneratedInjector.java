/*
 * Installed in FragmentComponent, so the component for each ClassifiedReportFragment implements
 * this interface, and its single method fills the fragment's injected members.
 */
package com.jalvera.arch.ui.classified.report;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ClassifiedReportFragment.
 */
@OriginatingElement(
    topLevelClass = ClassifiedReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassifiedReportFragment_GeneratedInjector {
  void injectClassifiedReport(ClassifiedReportFragment classifiedReportFragment);
}
