/*
 * Builds a CityWideVehicleMarketViewModel on each get() call. The city comparison use case, log
 * use case, analytics helper and saved state are taken from providers and passed to the
 * constructor, and then SahiViewModel_MembersInjector sets the feature-flag and renewal use cases.
 * All six provider fields must be assigned first.
 */
package com.jalvera.feature.provehicle.vehiclemarket.citywide;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.GetMarketAnalysisComparisonsByCityUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CityWideVehicleMarketViewModel_Factory implements Factory<CityWideVehicleMarketViewModel> {
  public Provider<GetMarketAnalysisComparisonsByCityUseCase> getMarketAnalysisComparisonsByCityUseCaseProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public CityWideVehicleMarketViewModel get() {
    // Unlike the index-result factory, SavedStateHandle comes last here, so the arguments must
    // follow this constructor's own order. Providers are queried anew on each call.
    CityWideVehicleMarketViewModel instance = newInstance(getMarketAnalysisComparisonsByCityUseCaseProvider.get(), sendEdrLogUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
    // The two setters run after construction, so the constructor cannot use these members.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static CityWideVehicleMarketViewModel newInstance(
      GetMarketAnalysisComparisonsByCityUseCase getMarketAnalysisComparisonsByCityUseCase,
      SendEdrLogUseCase sendEdrLogUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper,
      SavedStateHandle savedStateHandle) {
    return new CityWideVehicleMarketViewModel(getMarketAnalysisComparisonsByCityUseCase, sendEdrLogUseCase, vehicleAnalyticsHelper, savedStateHandle);
  }
}
