/*
 * Entry point in the fragment component through which a CompetitorAnalysisFragment has its members
 * injected with a single call.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@OriginatingElement(topLevelClass = CompetitorAnalysisFragment.class)
public interface CompetitorAnalysisFragment_GeneratedInjector {
    void injectCompetitorAnalysisFragment(CompetitorAnalysisFragment competitorAnalysisFragment);
}
