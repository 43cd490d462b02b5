/*
 * The fragment component implements this interface, so Hilt_ExpertiseAllReportFragment.inject can
 * cast its component to it.
 */
package com.jalvera.arch.ui.publishing.expertise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ExpertiseAllReportFragment.
 */
@OriginatingElement(
    topLevelClass = ExpertiseAllReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpertiseAllReportFragment_GeneratedInjector {
  /**
   * This method also receives ExpertiseSuggestedReportFragment instances, because that subclass
   * passes the cast in Hilt_ExpertiseAllReportFragment.inject.
   */
  void injectExpertiseAllReport(ExpertiseAllReportFragment expertiseAllReportFragment);
}
