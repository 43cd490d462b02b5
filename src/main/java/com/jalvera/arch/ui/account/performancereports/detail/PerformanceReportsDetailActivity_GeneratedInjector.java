/*
 * Declares the entry point that injects PerformanceReportsDetailActivity from ActivityComponent.
 * Hilt_PerformanceReportsDetailActivity.inject() casts the component to this type and calls it.
 */
package com.jalvera.arch.ui.account.performancereports.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = PerformanceReportsDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface PerformanceReportsDetailActivity_GeneratedInjector {
    // Receives the activity instance whose members are to be filled.
    void inject(PerformanceReportsDetailActivity activity);
}
