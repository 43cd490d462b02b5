/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>: get boxes the result of the static
 * provide, which delegates to the module and so is always true.
 */
package com.jalvera.feature.accountinformation.blockeduser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockedUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return BlockedUserViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared factory instance, created when the holder class is first initialised.
   */
  public static final class InstanceHolder {
    public static final BlockedUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlockedUserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
