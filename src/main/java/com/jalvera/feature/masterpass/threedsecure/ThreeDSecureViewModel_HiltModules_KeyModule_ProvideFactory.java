/*
 * Exposes KeyModule.provide() as a Factory<Boolean>. get() forwards to the static provide(), which
 * delegates to the module. Because the factory holds no state, one shared instance is kept in a
 * nested holder.
 */
package com.jalvera.feature.masterpass.threedsecure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ThreeDSecureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is autoboxed to Boolean here to satisfy Factory<Boolean>.
    return provide();
  }

  public static boolean provide() {
    return ThreeDSecureViewModel_HiltModules.KeyModule.provide();
  }

  // By Java class-initialization rules, INSTANCE is created only when this holder class is first
  // touched.
  public static final class InstanceHolder {
    public static final ThreeDSecureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ThreeDSecureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
