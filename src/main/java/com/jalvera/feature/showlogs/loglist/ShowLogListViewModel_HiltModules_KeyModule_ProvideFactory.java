/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. get() boxes the result of
 * provideKey(), which delegates to the module, so every call yields true. InstanceHolder keeps one
 * shared instance, created when that holder class is first initialised.
 */
package com.jalvera.feature.showlogs.loglist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShowLogListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return ShowLogListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ShowLogListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShowLogListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
