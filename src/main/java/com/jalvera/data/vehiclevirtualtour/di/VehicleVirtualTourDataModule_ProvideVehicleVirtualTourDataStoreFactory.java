/*
 * Supplies the VehicleVirtualTourDataStore from an Android Context. get() pulls the context from
 * contextProvider, and the static method delegates to the module singleton's createDataStore.
 */
package com.jalvera.data.vehiclevirtualtour.di;

import android.content.Context;

import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VehicleVirtualTourDataModule_ProvideVehicleVirtualTourDataStoreFactory implements Factory<VehicleVirtualTourDataStore> {
  /**
   * Must be assigned before get(), which reads it without a null check.
   */
  public Provider<Context> contextProvider;

  @Override
  public VehicleVirtualTourDataStore get() {
    return provideVehicleVirtualTourDataStore(contextProvider.get());
  }

  public static VehicleVirtualTourDataStore provideVehicleVirtualTourDataStore(Context context) {
    // A null store from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VehicleVirtualTourDataModule.INSTANCE.createDataStore(context));
  }
}
