/*
 * Declares the entry point through which Hilt injects PerformanceReportsPreviewFragment. It is
 * installed in the fragment component, which supplies the fragment's dependencies.
 */
package com.jalvera.arch.ui.account.performancereports.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PerformanceReportsPreviewFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PerformanceReportsPreviewFragment_GeneratedInjector {
  void injectPerformanceReportsPreviewFragment(PerformanceReportsPreviewFragment fragment);
}
