/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_ClassifiedCountReportBySaleTypeFragment.injectFragment casts its component to when it
 * injects the count-by-sale-type report fragment.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ClassifiedCountReportBySaleTypeFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface ClassifiedCountReportBySaleTypeFragment_GeneratedInjector {
  /**
   * Takes the concrete fragment type, so the base class casts this before the call.
   */
  void injectFragment(ClassifiedCountReportBySaleTypeFragment classifiedCountReportBySaleTypeFragment);
}
