/*
 * Declares the Hilt entry point installed in the activity component. Casting that component to
 * this interface lets a CreatedReportsActivity have its fields injected.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreatedReportsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CreatedReportsActivity_GeneratedInjector {
  void inject(CreatedReportsActivity createdReportsActivity);
}
