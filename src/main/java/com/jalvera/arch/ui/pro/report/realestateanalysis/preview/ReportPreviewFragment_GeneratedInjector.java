/*
 * Declares the injection entry point for ReportPreviewFragment in Hilt's fragment component.
 * Hilt_ReportPreviewFragment casts its component to this interface when it injects.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReportPreviewFragment.class
)
@GeneratedEntryPoint
public interface ReportPreviewFragment_GeneratedInjector {
  void inject(ReportPreviewFragment reportPreviewFragment);
}
