/*
 * Creates UpdateTourTitleUseCase objects: get reads the repository provider, then the dispatcher
 * provider, and passes both in that order to newInstance, which forwards them to the constructor.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.updatetitle;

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
public final class UpdateTourTitleUseCase_Factory implements Factory<UpdateTourTitleUseCase> {
  public Provider<VehicleVirtualTourRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public UpdateTourTitleUseCase get() {
    // Both provider fields must be set before get is called, because each is dereferenced here;
    // nothing is cached between calls.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateTourTitleUseCase newInstance(VehicleVirtualTourRepository repository,
      CoroutineDispatcher dispatcher) {
    return new UpdateTourTitleUseCase(repository, dispatcher);
  }
}
