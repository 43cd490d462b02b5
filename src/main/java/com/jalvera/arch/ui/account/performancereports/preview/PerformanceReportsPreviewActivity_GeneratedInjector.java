/*
 * Entry point installed in the activity component; Hilt_PerformanceReportsPreviewActivity casts
 * its component to this interface and calls inject to fill the activity's injected members.
 */
package com.jalvera.arch.ui.account.performancereports.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = PerformanceReportsPreviewActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PerformanceReportsPreviewActivity_GeneratedInjector {
  void inject(PerformanceReportsPreviewActivity performanceReportsPreviewActivity);
}
