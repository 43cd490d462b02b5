/*
 * Builds a CitiesViewModel in two stages. First, get() pulls a VehicleCitiesUseCase and a
 * SavedStateHandle from their providers and passes them to the constructor through newInstance.
 * Then it pulls the feature-flag and SLS-renewal use cases and hands them to
 * SahiViewModel_MembersInjector, which sets them on the finished instance. Every provider is asked
 * again on each get() call, so whether instances are shared depends on each provider.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities;

import androidx.lifecycle.SavedStateHandle;

import com.jalvera.common.domain.usecase.RenewSlsUseCase;
import com.jalvera.common.feature.SahiViewModel_MembersInjector;
import com.jalvera.common.session.domain.usecase.CheckFeatureFlagUseCase;
import com.jalvera.domain.provehicle.usecase.VehicleCitiesUseCase;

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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CitiesViewModel_Factory implements Factory<CitiesViewModel> {
  // Each provider field must be assigned before get() runs, because a null provider throws a
  // NullPointerException when get() reaches it.
  public Provider<VehicleCitiesUseCase> citiesUseCaseProvider;

  public Provider<SavedStateHandle> savedStateHandleProvider;

  public Provider<CheckFeatureFlagUseCase> featureFlagUseCaseProvider;

  public Provider<RenewSlsUseCase> renewSlsUseCaseProvider;

  @Override
  public CitiesViewModel get() {
    CitiesViewModel instance = newInstance(citiesUseCaseProvider.get(), savedStateHandleProvider.get());
    // These setters run only after construction, so the constructor cannot see the feature-flag or
    // SLS-renewal use cases.
    SahiViewModel_MembersInjector.injectCheckFeatureFlagUseCase(instance, featureFlagUseCaseProvider.get());
    SahiViewModel_MembersInjector.injectRenewSlsUseCase(instance, renewSlsUseCaseProvider.get());
    return instance;
  }

  // Builds the view model from the two arguments without the two SahiViewModel injections that
  // get() adds afterwards.
  public static CitiesViewModel newInstance(VehicleCitiesUseCase citiesUseCase,
      SavedStateHandle savedStateHandle) {
    return new CitiesViewModel(citiesUseCase, savedStateHandle);
  }
}
