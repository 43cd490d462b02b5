/*
 * Entry point in the activity component through which a CompetitorAnalysisActivity has its members
 * injected with a single call.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.ActivityComponent.class)
@OriginatingElement(topLevelClass = CompetitorAnalysisActivity.class)
public interface CompetitorAnalysisActivity_GeneratedInjector {
    void injectCompetitorAnalysisActivity(CompetitorAnalysisActivity competitorAnalysisActivity);
}
