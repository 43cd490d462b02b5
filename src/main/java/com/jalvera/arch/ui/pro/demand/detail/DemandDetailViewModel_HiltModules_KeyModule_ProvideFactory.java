/*
 * Dagger Factory for the Boolean from KeyModule.provide, which is always true. get() boxes the
 * static provide() result. InstanceHolder keeps one shared factory, created when that class is
 * first accessed.
 */
package com.jalvera.arch.ui.pro.demand.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DemandDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DemandDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created during InstanceHolder's class initialization, so the single instance is built lazily
     * and only once, without explicit locking.
     */
    public static final DemandDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DemandDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
