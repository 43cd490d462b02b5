/*
 * Builds UploadTourUseCase objects for Dagger from the same two dependency types as
 * CancelUploadTourUseCase_Factory: an upload worker repository and a coroutine dispatcher, each
 * read from its own provider field.
 */
package com.jalvera.domain.vehiclevirtualtour.usecase.upload;

import com.jalvera.data.vehiclevirtualtour.repo.repository.worker.VehicleVirtualTourUploadWorkerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadTourUseCase_Factory implements Factory<UploadTourUseCase> {
  public Provider<VehicleVirtualTourUploadWorkerRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public UploadTourUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the dependencies directly and only calls the constructor, so it works where no providers
   * exist.
   */
  public static UploadTourUseCase newInstance(
      VehicleVirtualTourUploadWorkerRepository repository, CoroutineDispatcher dispatcher) {
    return new UploadTourUseCase(repository, dispatcher);
  }
}
