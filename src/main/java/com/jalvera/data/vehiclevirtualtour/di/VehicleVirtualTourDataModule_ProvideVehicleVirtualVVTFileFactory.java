/*
 * Supplies a VVTSetting from an Android Context. get() reads contextProvider, and
 * provideVehicleVirtualVVTFile passes the context to the module singleton's createSetting.
 */
package com.jalvera.data.vehiclevirtualtour.di;

import android.content.Context;

import com.jalvera.vehiclevirtualtour.setting.VVTSetting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class VehicleVirtualTourDataModule_ProvideVehicleVirtualVVTFileFactory implements Factory<VVTSetting> {
  /**
   * Must be set before get() is called.
   */
  public Provider<Context> contextProvider;

  @Override
  public VVTSetting get() {
    return provideVehicleVirtualVVTFile(contextProvider.get());
  }

  public static VVTSetting provideVehicleVirtualVVTFile(Context context) {
    // A null setting from createSetting raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(VehicleVirtualTourDataModule.INSTANCE.createSetting(context));
  }
}
