/*
 * Fragment-component entry point that Hilt calls to inject the fields of a given SummaryFragment.
 */
package com.jalvera.arch.ui.pro.summary;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = SummaryFragment.class)
@GeneratedEntryPoint
public interface SummaryFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link SummaryFragment}.
   */
  void injectSummaryFragment(SummaryFragment summaryFragment);
}
