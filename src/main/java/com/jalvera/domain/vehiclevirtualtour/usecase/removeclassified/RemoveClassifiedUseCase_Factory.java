/*
 * Builds RemoveClassifiedUseCase objects for Dagger's Factory interface: get pulls one repository
 * and one dispatcher from the two provider fields and passes them to newInstance, which calls the
 * constructor.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.removeclassified;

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
public final class RemoveClassifiedUseCase_Factory implements Factory<RemoveClassifiedUseCase> {
  public Provider<VehicleVirtualTourRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public RemoveClassifiedUseCase get() {
    // Each call asks both providers again and returns a new use case; the repository is read
    // before the dispatcher.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RemoveClassifiedUseCase newInstance(VehicleVirtualTourRepository repository,
      CoroutineDispatcher dispatcher) {
    return new RemoveClassifiedUseCase(repository, dispatcher);
  }
}
