/*
 * Entry point in the activity component; Hilt_ReportContainerActivity casts its component to this
 * type and calls it once to inject a ReportContainerActivity.
 */
package com.jalvera.arch.ui.pro.report;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = ReportContainerActivity.class)
public interface ReportContainerActivity_GeneratedInjector {
    void injectReportContainerActivity(ReportContainerActivity reportContainerActivity);
}
