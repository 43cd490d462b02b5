/*
 * Builds a ClassifiedCountByCategoryReportViewModel on request from six stored providers. The
 * constructor and create only store the providers. Each get() call pulls four values into the
 * ViewModel's constructor through newInstance. It then sets the feature-flag and renewal use cases
 * on the new instance through SahiViewModel_MembersInjector, so those two arrive only after
 * construction has finished.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.GetVehicleCompetitorAnalysisDataUseCase;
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
public final class ClassifiedCountByCategoryReportViewModel_Factory implements Factory<ClassifiedCountByCategoryReportViewModel> {
  // Holds a source, not a value: get() asks it for a use case on every call, and this class never
  // caches the result.
  public Provider<GetVehicleCompetitorAnalysisDataUseCase> competitorAnalysisDataProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagProvider;

  public Provider<RenewSlsUseCase> renewSlsProvider;

  // Only stores the six providers; no provider is queried until get() runs.
  public ClassifiedCountByCategoryReportViewModel_Factory(
      Provider<GetVehicleCompetitorAnalysisDataUseCase> competitorAnalysisDataProvider,
      Provider<SendEdrLogUseCase> sendEdrLogProvider,
      Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagProvider,
      Provider<RenewSlsUseCase> renewSlsProvider) {
    this.competitorAnalysisDataProvider = competitorAnalysisDataProvider;
    this.sendEdrLogProvider = sendEdrLogProvider;
    this.vehicleAnalyticsHelperProvider = vehicleAnalyticsHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.checkFeatureFlagProvider = checkFeatureFlagProvider;
    this.renewSlsProvider = renewSlsProvider;
  }

  // Static entry point that gives the same result as calling the constructor with the same six
  // providers in the same order.
  public static ClassifiedCountByCategoryReportViewModel_Factory create(
      Provider<GetVehicleCompetitorAnalysisDataUseCase> competitorAnalysisDataProvider,
      Provider<SendEdrLogUseCase> sendEdrLogProvider,
      Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CheckFeatureFlagUseCase> checkFeatureFlagProvider,
      Provider<RenewSlsUseCase> renewSlsProvider) {
    return new ClassifiedCountByCategoryReportViewModel_Factory(competitorAnalysisDataProvider, sendEdrLogProvider, vehicleAnalyticsHelperProvider, savedStateHandleProvider, checkFeatureFlagProvider, renewSlsProvider);
  }

  @Override
  public ClassifiedCountByCategoryReportViewModel get() {
    // Each call queries the four constructor providers once and builds a new ViewModel. Whether
    // the dependencies are shared between calls depends on what each provider returns.
    ClassifiedCountByCategoryReportViewModel instance = newInstance(competitorAnalysisDataProvider.get(), sendEdrLogProvider.get(), vehicleAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
    // Runs after the constructor returns, so code that executes during construction sees neither
    // the feature-flag use case nor the one set on the next line.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsProvider.get());
    return instance;
  }

  // Creates the instance with constructor arguments only and no member injection, so a caller
  // using this directly must set the two base-class use cases itself.
  public static ClassifiedCountByCategoryReportViewModel newInstance(
      GetVehicleCompetitorAnalysisDataUseCase competitorAnalysisDataUseCase,
      SendEdrLogUseCase sendEdrLogUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper,
      SavedStateHandle savedStateHandle) {
    return new ClassifiedCountByCategoryReportViewModel(competitorAnalysisDataUseCase, sendEdrLogUseCase, vehicleAnalyticsHelper, savedStateHandle);
  }
}
