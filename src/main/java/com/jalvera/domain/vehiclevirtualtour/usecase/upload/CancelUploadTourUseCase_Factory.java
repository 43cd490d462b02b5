/*
 * Produces CancelUploadTourUseCase objects from a VehicleVirtualTourUploadWorkerRepository plus a
 * CoroutineDispatcher. This is the worker repository, not the tour repository that the remove,
 * tours and title factories inject.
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
public final class CancelUploadTourUseCase_Factory implements Factory<CancelUploadTourUseCase> {
  /**
   * Holds the upload-worker repository type, which newInstance requires as its first argument.
   */
  public Provider<VehicleVirtualTourUploadWorkerRepository> repositoryProvider;

  public Provider<CoroutineDispatcher> dispatcherProvider;

  @Override
  public CancelUploadTourUseCase get() {
    // Each call builds a fresh use case from whatever the two providers return at that moment.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CancelUploadTourUseCase newInstance(
      VehicleVirtualTourUploadWorkerRepository repository, CoroutineDispatcher dispatcher) {
    return new CancelUploadTourUseCase(repository, dispatcher);
  }
}
