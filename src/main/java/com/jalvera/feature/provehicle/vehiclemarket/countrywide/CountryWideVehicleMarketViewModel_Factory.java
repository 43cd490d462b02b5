/*
 * Builds a CountryWideVehicleMarketViewModel on each get() call from five constructor
 * dependencies, two of them country market-analysis use cases (the filters one and the comparisons
 * one). Once the object exists, SahiViewModel_MembersInjector sets the feature-flag and renewal
 * use cases. All seven provider fields must be assigned before get() is called.
 */
package com.jalvera.feature.provehicle.vehiclemarket.countrywide;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.logger.domain.usecase.SendEdrLogUseCase;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.GetMarketAnalysisComparisonsByCountryFiltersUseCase;
import com.jalvera.domain.provehicle.usecase.GetMarketAnalysisComparisonsByCountryUseCase;
import com.jalvera.feature.provehicle.helper.VehicleAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CountryWideVehicleMarketViewModel_Factory implements Factory<CountryWideVehicleMarketViewModel> {
  /**
   * Supplies the first constructor argument. It is a different type from the comparisons use case
   * below, so the two cannot be swapped by mistake without a type error.
   */
  public Provider<GetMarketAnalysisComparisonsByCountryFiltersUseCase> getMarketAnalysisComparisonsByCountryFiltersUseCaseProvider;

  public Provider<GetMarketAnalysisComparisonsByCountryUseCase> getMarketAnalysisComparisonsByCountryUseCaseProvider;

  public Provider<SendEdrLogUseCase> sendEdrLogUseCaseProvider;

  public Provider<VehicleAnalyticsHelper> vehicleAnalyticsHelperProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> checkFeatureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public CountryWideVehicleMarketViewModel get() {
    // The order is filters use case, comparisons use case, log use case, analytics helper, then
    // saved state, matching the constructor. Each provider is asked again on every call.
    CountryWideVehicleMarketViewModel instance = newInstance(getMarketAnalysisComparisonsByCountryFiltersUseCaseProvider.get(), getMarketAnalysisComparisonsByCountryUseCaseProvider.get(), sendEdrLogUseCaseProvider.get(), vehicleAnalyticsHelperProvider.get(), savedStateHandleProvider.get());
    // These setters run only after construction, so the feature-flag and renewal use cases are
    // unset while the constructor runs.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, checkFeatureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  public static CountryWideVehicleMarketViewModel newInstance(
      GetMarketAnalysisComparisonsByCountryFiltersUseCase getMarketAnalysisComparisonsByCountryFiltersUseCase,
      GetMarketAnalysisComparisonsByCountryUseCase getMarketAnalysisComparisonsByCountryUseCase,
      SendEdrLogUseCase sendEdrLogUseCase, VehicleAnalyticsHelper vehicleAnalyticsHelper,
      SavedStateHandle savedStateHandle) {
    return new CountryWideVehicleMarketViewModel(getMarketAnalysisComparisonsByCountryFiltersUseCase, getMarketAnalysisComparisonsByCountryUseCase, sendEdrLogUseCase, vehicleAnalyticsHelper, savedStateHandle);
  }
}
