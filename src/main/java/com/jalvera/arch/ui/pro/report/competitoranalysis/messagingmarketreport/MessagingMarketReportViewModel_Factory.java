/*
 * Builds the messaging market report view model on demand. get takes one instance from each of the
 * three use-case providers and passes them, in constructor order, to newInstance, which calls the
 * view model's constructor directly.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.messagingmarketreport;

import com.jalvera.arch.domain.pro.CompetitorAnalysisUseCase;
import com.jalvera.arch.domain.pro.MessagingMarketReportUseCase;
import com.jalvera.arch.domain.pro.impl.MarketReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingMarketReportViewModel_Factory implements Factory<MessagingMarketReportViewModel> {
  /**
   * The providers are read only when get runs, so each get call asks every provider again. Whether
   * that yields a shared or a new use case depends on each provider's own binding.
   */
  public Provider<MessagingMarketReportUseCase> messagingMarketReportUseCaseProvider;

  public Provider<CompetitorAnalysisUseCase> competitorAnalysisUseCaseProvider;

  public Provider<MarketReportUseCase> marketReportUseCaseProvider;

  @Override
  public MessagingMarketReportViewModel get() {
    return newInstance(messagingMarketReportUseCaseProvider.get(), competitorAnalysisUseCaseProvider.get(), marketReportUseCaseProvider.get());
  }

  /**
   * Static, so a caller that already holds the three use cases can build the view model without
   * any providers.
   */
  public static MessagingMarketReportViewModel newInstance(
      MessagingMarketReportUseCase messagingMarketReportUseCase,
      CompetitorAnalysisUseCase competitorAnalysisUseCase, MarketReportUseCase marketReportUseCase) {
    return new MessagingMarketReportViewModel(messagingMarketReportUseCase, competitorAnalysisUseCase, marketReportUseCase);
  }
}
