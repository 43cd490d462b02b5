/*
 * Builds a CompetitorAnalysisViewModel from a CompetitorAnalysisUseCase and a MarketReportUseCase.
 * get takes one value from each provider field and passes them to newInstance, which calls the
 * constructor in that order; newInstance can also be called directly with ready instances.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis;

import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase;
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CompetitorAnalysisViewModel_Factory implements Factory<CompetitorAnalysisViewModel> {

    public Provider competitorAnalysisUseCaseProvider;
    public Provider marketReportUseCaseProvider;

    @Override // javax.inject.Provider
    public CompetitorAnalysisViewModel get() {
        // The raw providers return Object, so each value is cast to its parameter type, and a
        // provider of some other type fails here with ClassCastException.
        return newInstance((CompetitorAnalysisUseCase) this.competitorAnalysisUseCaseProvider.get(), (MarketReportUseCase) this.marketReportUseCaseProvider.get());
    }

    public static CompetitorAnalysisViewModel newInstance(CompetitorAnalysisUseCase competitorAnalysisUseCase, MarketReportUseCase marketReportUseCase) {
        return new CompetitorAnalysisViewModel(competitorAnalysisUseCase, marketReportUseCase);
    }
}
