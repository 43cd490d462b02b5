/*
 * Builds ClassifiedLifeCycleMarketReportViewModel objects for Dagger: get pulls one use case from
 * each of the three providers and passes them to newInstance, which calls the view model
 * constructor with them in a fixed order.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport;

import com.jalvera.arch.domain.pro.ClassifiedLifeCycleMarketReportUseCase;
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
public final class ClassifiedLifeCycleMarketReportViewModel_Factory implements Factory<ClassifiedLifeCycleMarketReportViewModel> {
  /**
   * get dereferences all three provider fields, so each must be assigned before get is first
   * called.
   */
  public Provider<ClassifiedLifeCycleMarketReportUseCase> classifiedLifeCycleMarketReportUseCaseProvider;

  public Provider<CompetitorAnalysisUseCase> competitorAnalysisUseCaseProvider;

  public Provider<MarketReportUseCase> marketReportUseCaseProvider;

  /**
   * Every call asks each provider again, so sharing of use cases between view models depends on
   * the providers' scoping, not on this factory.
   */
  @Override
  public ClassifiedLifeCycleMarketReportViewModel get() {
    return newInstance(classifiedLifeCycleMarketReportUseCaseProvider.get(), competitorAnalysisUseCaseProvider.get(), marketReportUseCaseProvider.get());
  }

  /**
   * Static path for callers that already hold the use cases; argument order must match the view
   * model constructor.
   */
  public static ClassifiedLifeCycleMarketReportViewModel newInstance(
      ClassifiedLifeCycleMarketReportUseCase classifiedLifeCycleMarketReportUseCase,
      CompetitorAnalysisUseCase competitorAnalysisUseCase, MarketReportUseCase marketReportUseCase) {
    return new ClassifiedLifeCycleMarketReportViewModel(classifiedLifeCycleMarketReportUseCase, competitorAnalysisUseCase, marketReportUseCase);
  }
}
