/*
 * Supplies the VehicleVirtualTourDao. get() takes a VehicleVirtualTourDatabase from
 * databaseProvider, and provideVehicleVirtualTourDao asks the module singleton's createDao for the
 * DAO.
 */
package com.jalvera.data.vehiclevirtualtour.di;

import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDao;
import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VehicleVirtualTourDataModule_ProvideSahi360DaoFactory implements Factory<VehicleVirtualTourDao> {
  /**
   * Must be assigned before get(), which reads it on every call.
   */
  public Provider<VehicleVirtualTourDatabase> databaseProvider;

  @Override
  public VehicleVirtualTourDao get() {
    return provideVehicleVirtualTourDao(databaseProvider.get());
  }

  public static VehicleVirtualTourDao provideVehicleVirtualTourDao(
      VehicleVirtualTourDatabase database) {
    // Throws NullPointerException if createDao returns null, so a DAO that is handed out is never
    // null.
    return Preconditions.checkNotNullFromProvides(VehicleVirtualTourDataModule.INSTANCE.createDao(database));
  }
}
