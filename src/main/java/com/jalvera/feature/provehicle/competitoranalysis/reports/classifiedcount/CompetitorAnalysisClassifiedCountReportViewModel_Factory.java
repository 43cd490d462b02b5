/*
 * Builds a CompetitorAnalysisClassifiedCountReportViewModel from seven provider fields. get()
 * passes five provided values, including the filter-update use case, to the constructor through
 * newInstance. It then sets the feature-flag and renewal use cases on the finished object through
 * SahiViewModel_MembersInjector.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedcount;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CompetitorAnalysisClassifiedCountReportViewModel_Factory implements Factory<CompetitorAnalysisClassifiedCountReportViewModel> {
  // Provider fields are public and are read directly by get() on each call; a provider that is
  // unset when get() runs makes that call fail.
  public Provider<GetVehicleCompetitorAnalysisDataUseCase> competitorAnalysisDataProvider;

  public Provider<GetVehicleCompetitorAnalysisUpdateFilterUseCase> updateFilterProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagProvider;

  public Provider<RenewSlsUseCase> renewSlsProvider;

  @Override
  public CompetitorAnalysisClassifiedCountReportViewModel get() {
    // Queries each of the five constructor providers once per call, in the same order as the
    // parameters of newInstance, so each call yields a new ViewModel.
    CompetitorAnalysisClassifiedCountReportViewModel instance = newInstance(competitorAnalysisDataProvider.get(), updateFilterProvider.get(), sendEdrLogProvider.get(), vehicleAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
    // These two use cases are set only after construction, so the constructor cannot use them.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsProvider.get());
    return instance;
  }

  // Constructs without member injection; the two base-class use cases remain for the caller to
  // set.
  public static CompetitorAnalysisClassifiedCountReportViewModel newInstance(
      GetVehicleCompetitorAnalysisDataUseCase competitorAnalysisDataUseCase,
      GetVehicleCompetitorAnalysisUpdateFilterUseCase updateFilterUseCase,
      SendEdrLogUseCase sendEdrLogUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper,
      SavedStateHandle savedStateHandle) {
    return new CompetitorAnalysisClassifiedCountReportViewModel(competitorAnalysisDataUseCase, updateFilterUseCase, sendEdrLogUseCase, vehicleAnalyticsHelper, savedStateHandle);
  }
}
