/*
 * Builds a CompetitorAnalysisFavoriteCountReportViewModel for Dagger. get() takes one value from
 * each of five providers and passes them to the constructor through newInstance. It then hands the
 * feature-flag and renew-SLS use cases to SahiViewModel_MembersInjector and returns the view
 * model. The seven provider fields are public and never assigned in this class, so they must be
 * set before the first get().
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.favoritecount;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisDataUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisUpdateFilterUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompetitorAnalysisFavoriteCountReportViewModel_Factory implements Factory<CompetitorAnalysisFavoriteCountReportViewModel> {
  // The five providers from here through savedStateHandleProvider feed the constructor in this
  // order; the last two feed only the member-injection step.
  public Provider<GetVehicleCompetitorAnalysisDataUseCase> dataUseCaseProvider;

  public Provider<GetVehicleCompetitorAnalysisUpdateFilterUseCase> filterUseCaseProvider;

  public Provider<SendEdrLogUseCase> edrLogUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> analyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public CompetitorAnalysisFavoriteCountReportViewModel get() {
    // Providers are called left to right. A null provider field throws NullPointerException here,
    // before the view model exists, and each call builds a new view model.
    CompetitorAnalysisFavoriteCountReportViewModel instance = newInstance(dataUseCaseProvider.get(), filterUseCaseProvider.get(), edrLogUseCaseProvider.get(), analyticsHelperProvider.get(), savedStateHandleProvider.get());
    // These two setters run only after the constructor returns, so the constructor cannot see the
    // values injected here.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds from values the caller already has and skips the two member-injection calls that get()
  // makes, so those use cases are left to the caller.
  public static CompetitorAnalysisFavoriteCountReportViewModel newInstance(
      GetVehicleCompetitorAnalysisDataUseCase dataUseCase,
      GetVehicleCompetitorAnalysisUpdateFilterUseCase filterUseCase, SendEdrLogUseCase edrLogUseCase,
      VehicleAnalyticsHelper analyticsHelper, SavedStateHandle savedStateHandle) {
    return new CompetitorAnalysisFavoriteCountReportViewModel(dataUseCase, filterUseCase, edrLogUseCase, analyticsHelper, savedStateHandle);
  }
}
