/*
 * Exposes KeyModule.provide() as a Dagger Factory returning Boolean, with one shared instance kept
 * in InstanceHolder.
 */
package com.jalvera.feature.masterpass.accountnotexits;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountNotExitsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Boxes the primitive result of provide() into a Boolean to satisfy the Factory interface.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return AccountNotExitsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE only when InstanceHolder is first accessed, and class initialization
   * runs that once.
   */
  public static final class InstanceHolder {
    public static final AccountNotExitsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountNotExitsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
