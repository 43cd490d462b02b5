/*
 * Supplies the VehicleVirtualTourWorkManager from an Android Context. get() fetches the context,
 * and the static method delegates to the module singleton's createWorkManager; that method can
 * also be reached directly by passing in a Context.
 */
package com.jalvera.data.vehiclevirtualtour.di;

import android.content.Context;

import com.jalvera.data.vehiclevirtualtour.local.VehicleVirtualTourWorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VehicleVirtualTourDataModule_ProvideVehicleVirtualTourWorkManagerFactory implements Factory<VehicleVirtualTourWorkManager> {
  /**
   * Must be set before get() is called.
   */
  public Provider<Context> contextProvider;

  @Override
  public VehicleVirtualTourWorkManager get() {
    return provideVehicleVirtualTourWorkManager(contextProvider.get());
  }

  public static VehicleVirtualTourWorkManager provideVehicleVirtualTourWorkManager(
      Context context) {
    // Throws NullPointerException if createWorkManager returns null.
    return Preconditions.checkNotNullFromProvides(VehicleVirtualTourDataModule.INSTANCE.createWorkManager(context));
  }
}
