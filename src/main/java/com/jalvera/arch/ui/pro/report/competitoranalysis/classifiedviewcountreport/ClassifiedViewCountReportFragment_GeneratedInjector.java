/*
 * Declares the Hilt entry point, installed in the fragment component, through which the fragment's
 * base class asks that component to fill the fragment's injected members.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedviewcountreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ClassifiedViewCountReportFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ClassifiedViewCountReportFragment_GeneratedInjector {
  void injectClassifiedViewCountReportFragment(
      ClassifiedViewCountReportFragment classifiedViewCountReportFragment);
}
