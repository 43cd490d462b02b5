/*
 * Creates CompetitorAnalysisClassifiedLifecycleReportViewModel instances from seven stored
 * providers. Construction and create only record the providers. Each get() call pulls five values
 * into the ViewModel constructor through newInstance, including the data and filter-update use
 * cases, the EDR logging use case, the analytics helper and the SavedStateHandle. It then sets the
 * feature-flag and renewal use cases on the new object through SahiViewModel_MembersInjector. The
 * order is fixed: construction first, base-class setters second.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.classifiedlifecycle;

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
public final class CompetitorAnalysisClassifiedLifecycleReportViewModel_Factory implements Factory<CompetitorAnalysisClassifiedLifecycleReportViewModel> {
  // Each field stores a provider rather than a resolved dependency, so a value is fetched anew on
  // every get() call.
  public Provider<GetVehicleCompetitorAnalysisDataUseCase> competitorAnalysisDataProvider;

  // The filter-update use case is the one dependency here that the category report factory does
  // not take.
  public Provider<GetVehicleCompetitorAnalysisUpdateFilterUseCase> updateFilterProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagProvider;

  public Provider<RenewSlsUseCase> renewSlsProvider;

  // Stores all seven providers without querying any of them, so building the factory creates no
  // dependencies.
  public CompetitorAnalysisClassifiedLifecycleReportViewModel_Factory(
      Provider<GetVehicleCompetitorAnalysisDataUseCase> competitorAnalysisDataProvider,
      Provider<GetVehicleCompetitorAnalysisUpdateFilterUseCase> updateFilterProvider,
      Provider<SendEdrLogUseCase> sendEdrLogProvider,
      Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagProvider,
      Provider<RenewSlsUseCase> renewSlsProvider) {
    this.competitorAnalysisDataProvider = competitorAnalysisDataProvider;
    this.updateFilterProvider = updateFilterProvider;
    this.sendEdrLogProvider = sendEdrLogProvider;
    this.vehicleAnalyticsHelperProvider = vehicleAnalyticsHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkFeatureFlagProvider = checkFeatureFlagProvider;
    this.renewSlsProvider = renewSlsProvider;
  }

  // Equivalent to the constructor, with the seven providers in the same order.
  public static CompetitorAnalysisClassifiedLifecycleReportViewModel_Factory create(
      Provider<GetVehicleCompetitorAnalysisDataUseCase> competitorAnalysisDataProvider,
      Provider<GetVehicleCompetitorAnalysisUpdateFilterUseCase> updateFilterProvider,
      Provider<SendEdrLogUseCase> sendEdrLogProvider,
      Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagProvider,
      Provider<RenewSlsUseCase> renewSlsProvider) {
    return new CompetitorAnalysisClassifiedLifecycleReportViewModel_Factory(competitorAnalysisDataProvider, updateFilterProvider, sendEdrLogProvider, vehicleAnalyticsHelperProvider, savedStateHandleProvider, checkFeatureFlagProvider, renewSlsProvider);
  }

  @Override
  public CompetitorAnalysisClassifiedLifecycleReportViewModel get() {
    // Queries the five constructor providers once each, in parameter order, and builds a new
    // ViewModel per call. For example, two get() calls give two separate ViewModels, each with its
    // own SavedStateHandle from the provider.
    CompetitorAnalysisClassifiedLifecycleReportViewModel instance = newInstance(competitorAnalysisDataProvider.get(), updateFilterProvider.get(), sendEdrLogProvider.get(), vehicleAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
    // Applied after newInstance returns, so logic in the ViewModel constructor runs before this
    // use case is set.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagProvider.get());
    // Sets the renewal use case last, so the returned instance has both base-class dependencies in
    // place.
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsProvider.get());
    return instance;
  }

  // Calls the constructor and nothing more; callers that bypass get() must set the feature-flag
  // and renewal use cases themselves.
  public static CompetitorAnalysisClassifiedLifecycleReportViewModel newInstance(
      GetVehicleCompetitorAnalysisDataUseCase competitorAnalysisDataUseCase,
      GetVehicleCompetitorAnalysisUpdateFilterUseCase updateFilterUseCase,
      SendEdrLogUseCase sendEdrLogUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper,
      SavedStateHandle savedStateHandle) {
    return new CompetitorAnalysisClassifiedLifecycleReportViewModel(competitorAnalysisDataUseCase, updateFilterUseCase, sendEdrLogUseCase, vehicleAnalyticsHelper, savedStateHandle);
  }
}
