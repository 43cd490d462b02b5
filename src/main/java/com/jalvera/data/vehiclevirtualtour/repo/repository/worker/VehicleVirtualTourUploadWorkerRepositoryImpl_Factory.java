/*
 * Creates a VehicleVirtualTourUploadWorkerRepositoryImpl for Dagger around a
 * VehicleVirtualTourWorkManager taken from managerProvider; get casts the provided value and
 * newInstance calls the constructor.
 */
package com.jalvera.data.vehiclevirtualtour.repo.repository.worker;

import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourWorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleVirtualTourUploadWorkerRepositoryImpl_Factory implements Factory<VehicleVirtualTourUploadWorkerRepositoryImpl> {
  /**
   * Must be set before get; a value that is not a VehicleVirtualTourWorkManager fails at the cast.
   */
  public Provider managerProvider;

  @Override
  public VehicleVirtualTourUploadWorkerRepositoryImpl get() {
    return newInstance((VehicleVirtualTourWorkManager) managerProvider.get());
  }

  public static VehicleVirtualTourUploadWorkerRepositoryImpl newInstance(
      VehicleVirtualTourWorkManager manager) {
    return new VehicleVirtualTourUploadWorkerRepositoryImpl(manager);
  }
}
