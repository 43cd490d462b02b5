/*
 * Wraps KeyModule.provide() in Dagger's Factory interface. get() boxes the true from the static
 * provide(), which delegates straight to the module.
 */
package com.jalvera.feature.otobid.ui.vehiclevaluationsuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VehicleValuationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return VehicleValuationSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance, created lazily when this holder class is first loaded, is enough because
   * the factory holds no fields.
   */
  public static final class InstanceHolder {
    public static final VehicleValuationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VehicleValuationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
