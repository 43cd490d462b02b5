/*
 * Exposes DiscoveryInfluencerViewModel's KeyModule.provide() as a Factory<Boolean>: get()
 * delegates to the static provide(), which forwards to the module method. InstanceHolder keeps one
 * shared instance.
 */
package com.jalvera.classifieddetail.ui.discoveryInfluencer;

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
public final class DiscoveryInfluencerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DiscoveryInfluencerViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder on first access to INSTANCE, creating the single stateless
  // factory lazily and thread-safely.
  public static final class InstanceHolder {
    public static final DiscoveryInfluencerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DiscoveryInfluencerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
