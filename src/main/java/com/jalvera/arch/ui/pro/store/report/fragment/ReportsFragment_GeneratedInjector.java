/*
 * Entry point in the fragment component that Hilt uses to inject the fields of a ReportsFragment
 * passed to it.
 */
package com.jalvera.arch.ui.pro.store.report.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = ReportsFragment.class)
@GeneratedEntryPoint
public interface ReportsFragment_GeneratedInjector {
  /**
   * Injects the dependencies of the given {@link ReportsFragment}.
   */
  void injectReportsFragment(ReportsFragment reportsFragment);
}
