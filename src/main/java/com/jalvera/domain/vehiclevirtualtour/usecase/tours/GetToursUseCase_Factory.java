/*
 * Supplies GetToursUseCase through Dagger's Factory contract by combining a
 * VehicleVirtualTourRepository and a CoroutineDispatcher taken from the two provider fields.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.tours;

import com.jalvera.data.vehiclevirtualtour.repo.repository.tour.VehicleVirtualTourRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetToursUseCase_Factory implements Factory<GetToursUseCase> {
  public Provider<VehicleVirtualTourRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public GetToursUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static, so code that already holds both dependencies can build the use case without providers;
   * get also goes through this method.
   */
  public static GetToursUseCase newInstance(VehicleVirtualTourRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetToursUseCase(repository, dispatcher);
  }
}
