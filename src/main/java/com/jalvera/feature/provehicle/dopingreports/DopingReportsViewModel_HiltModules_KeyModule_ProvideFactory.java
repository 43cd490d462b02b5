/*
 * Exposes KeyModule.provideEnabled as a Factory of Boolean. get boxes the result of the static
 * forwarder, so every call returns true.
 */
package com.jalvera.feature.provehicle.dopingreports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DopingReportsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabled();
  }

  public static boolean provideEnabled() {
    return DopingReportsViewModel_HiltModules.KeyModule.provideEnabled();
  }

  /**
   * Created lazily on first access to InstanceHolder; one stateless instance is enough for all
   * callers.
   */
  public static final class InstanceHolder {
    public static final DopingReportsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DopingReportsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
