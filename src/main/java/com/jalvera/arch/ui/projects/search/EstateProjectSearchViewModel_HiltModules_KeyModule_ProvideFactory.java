/*
 * Exposes the constant true from EstateProjectSearchViewModel_HiltModules.KeyModule as a Boolean
 * factory. get delegates to the static provide, and InstanceHolder keeps one shared instance,
 * which the class loader creates on first access to that holder.
 */
package com.jalvera.arch.ui.projects.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EstateProjectSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return EstateProjectSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final EstateProjectSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstateProjectSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
