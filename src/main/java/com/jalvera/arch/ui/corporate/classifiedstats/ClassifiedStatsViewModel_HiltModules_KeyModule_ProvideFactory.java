/*
 * Wraps the key module's constant as a Dagger Factory of Boolean. Both get and the static provide
 * delegate to ClassifiedStatsViewModel_HiltModules.KeyModule.provide. InstanceHolder keeps one
 * shared instance, which is sufficient because the factory holds no state.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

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
public final class ClassifiedStatsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result of provide is autoboxed to a Boolean to meet the Factory contract.
    return provide();
  }

  public static boolean provide() {
    return ClassifiedStatsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized lazily by the JVM, so the shared instance is created on
     * first access without explicit locking.
     */
    public static final ClassifiedStatsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClassifiedStatsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
