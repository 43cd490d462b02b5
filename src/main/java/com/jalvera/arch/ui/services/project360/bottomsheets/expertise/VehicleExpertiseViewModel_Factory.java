/*
 * Creates VehicleExpertiseViewModel instances. get() reads the VehicleExpertiseEdrUseCase,
 * GetCitiesUseCase and GetTownUseCase providers in constructor order and hands them to
 * newInstance, which only calls the constructor. All three provider fields must be set before
 * get() runs.
 */
package com.jalvera.arch.ui.services.project360.bottomsheets.expertise;

import com.jalvera.arch.domain.search.filter.GetCitiesUseCase;
import com.jalvera.arch.domain.search.filter.GetTownUseCase;
import com.jalvera.arch.domain.services.bottomsheets.vehicleexpertise.VehicleExpertiseEdrUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleExpertiseViewModel_Factory implements Factory<VehicleExpertiseViewModel> {
  public Provider<VehicleExpertiseEdrUseCase> vehicleExpertiseEdrUseCaseProvider;

  public Provider<GetCitiesUseCase> getCitiesUseCaseProvider;

  public Provider<GetTownUseCase> getTownUseCaseProvider;

  @Override
  public VehicleExpertiseViewModel get() {
    // Each call asks all three providers again, so every get() produces a new view model whose
    // dependencies are whatever the providers return at that moment.
    return newInstance(vehicleExpertiseEdrUseCaseProvider.get(), getCitiesUseCaseProvider.get(), getTownUseCaseProvider.get());
  }

  public static VehicleExpertiseViewModel newInstance(
      VehicleExpertiseEdrUseCase vehicleExpertiseEdrUseCase, GetCitiesUseCase getCitiesUseCase,
      GetTownUseCase getTownUseCase) {
    return new VehicleExpertiseViewModel(vehicleExpertiseEdrUseCase, getCitiesUseCase, getTownUseCase);
  }
}
