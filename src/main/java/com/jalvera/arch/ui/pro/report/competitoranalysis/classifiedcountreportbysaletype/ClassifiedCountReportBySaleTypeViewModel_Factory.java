/*
 * Builds ClassifiedCountReportBySaleTypeViewModel objects for Dagger: get pulls one use case from
 * each of the three providers and hands them to newInstance, which calls the view model
 * constructor with them in a fixed order.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype;

import com.jalvera.arch.domain.pro.ClassifiedCountReportBySaleTypeUseCase;
import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase;
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClassifiedCountReportBySaleTypeViewModel_Factory implements Factory<ClassifiedCountReportBySaleTypeViewModel> {
  /**
   * get dereferences all three provider fields, so each must be assigned before the first get
   * call.
   */
  public Provider<ClassifiedCountReportBySaleTypeUseCase> classifiedCountReportBySaleTypeUseCaseProvider;

  public Provider<CompetitorAnalysisUseCase> competitorAnalysisUseCaseProvider;

  public Provider<MarketReportUseCase> marketReportUseCaseProvider;

  /**
   * Each call asks every provider again, so whether two view models share a use case depends on
   * how the providers are scoped, not on this factory.
   */
  @Override
  public ClassifiedCountReportBySaleTypeViewModel get() {
    return newInstance(classifiedCountReportBySaleTypeUseCaseProvider.get(), competitorAnalysisUseCaseProvider.get(), marketReportUseCaseProvider.get());
  }

  /**
   * Static path for callers that already hold the three use cases; the argument order must match
   * the view model constructor.
   */
  public static ClassifiedCountReportBySaleTypeViewModel newInstance(
      ClassifiedCountReportBySaleTypeUseCase classifiedCountReportBySaleTypeUseCase,
      CompetitorAnalysisUseCase competitorAnalysisUseCase, MarketReportUseCase marketReportUseCase) {
    return new ClassifiedCountReportBySaleTypeViewModel(classifiedCountReportBySaleTypeUseCase, competitorAnalysisUseCase, marketReportUseCase);
  }
}
