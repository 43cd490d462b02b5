/*
 * Wraps KeyModule.provide() as a Dagger Factory of Boolean. get() boxes the constant true on each
 * call, and InstanceHolder keeps one shared stateless instance for reuse.
 */
package com.jalvera.feature.masterpass.masterpass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MasterpassViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return MasterpassViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MasterpassViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MasterpassViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
