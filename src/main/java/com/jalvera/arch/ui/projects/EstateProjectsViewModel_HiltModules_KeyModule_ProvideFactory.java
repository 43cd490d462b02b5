/*
 * Dagger factory that supplies the key module's Boolean by delegating to KeyModule.provide, which
 * always returns true.
 */
package com.jalvera.arch.ui.projects;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EstateProjectsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean to meet the Factory contract.
    return provide();
  }

  public static boolean provide() {
    return EstateProjectsViewModel_HiltModules.KeyModule.provide();
  }

  // The stateless factory is shared through this holder; the JVM creates INSTANCE when the holder
  // class is first initialised.
  public static final class InstanceHolder {
    public static final EstateProjectsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EstateProjectsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
