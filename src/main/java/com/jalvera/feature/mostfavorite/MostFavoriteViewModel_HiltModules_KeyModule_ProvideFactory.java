/*
 * Adapts MostFavoriteViewModel_HiltModules.KeyModule.provide() to Factory<Boolean>. get()
 * delegates through the static provide(). Because the factory holds no state, one INSTANCE in the
 * holder is available to share.
 */
package com.jalvera.feature.mostfavorite;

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
public final class MostFavoriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the module's constant true, autoboxed to Boolean.
    return provide();
  }

  public static boolean provide() {
    return MostFavoriteViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is built lazily, when this nested class is first initialized.
  public static final class InstanceHolder {
    public static final MostFavoriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MostFavoriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
