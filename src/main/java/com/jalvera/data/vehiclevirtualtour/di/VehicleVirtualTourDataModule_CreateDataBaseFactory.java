/*
 * Creates the VehicleVirtualTourDatabase from an Android Context. get() fetches the context, and
 * createDataBase hands it to the module singleton's createDataBase.
 */
package com.jalvera.data.vehiclevirtualtour.di;

import android.content.Context;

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
public final class VehicleVirtualTourDataModule_CreateDataBaseFactory implements Factory<VehicleVirtualTourDatabase> {
  /**
   * Must be set before get() is called.
   */
  public Provider<Context> contextProvider;

  @Override
  public VehicleVirtualTourDatabase get() {
    return createDataBase(contextProvider.get());
  }

  /**
   * A null database from the module becomes a NullPointerException rather than a null return.
   */
  public static VehicleVirtualTourDatabase createDataBase(Context context) {
    // Preconditions.checkNotNullFromProvides is applied to the module result before it is returned.
    return Preconditions.checkNotNullFromProvides(VehicleVirtualTourDataModule.INSTANCE.createDataBase(context));
  }
}
