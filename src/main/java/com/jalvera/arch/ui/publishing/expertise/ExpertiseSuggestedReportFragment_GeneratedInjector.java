/*
 * Installing the interface in FragmentComponent makes the fragment component implement this
 * members-injection method for ExpertiseSuggestedReportFragment.
 */
package com.jalvera.arch.ui.publishing.expertise;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ExpertiseSuggestedReportFragment.
 */
@OriginatingElement(
    topLevelClass = ExpertiseSuggestedReportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ExpertiseSuggestedReportFragment_GeneratedInjector {
  /**
   * Because it returns void and takes one parameter, Dagger implements it by setting the given
   * fragment's injected fields and calling its injected methods.
   */
  void injectExpertiseSuggestedReportFragment(ExpertiseSuggestedReportFragment expertiseSuggestedReportFragment);
}
