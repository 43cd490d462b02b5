/*
 * Exposes KeyModule's constant true as a Factory<Boolean>; get() boxes the value from the static
 * provide(), which only forwards to the module method.
 */
package com.jalvera.feature.sahi360.categories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Sahi360CategoriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return Sahi360CategoriesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One shared instance, created when this holder class is first loaded; the factory keeps no
   * state, so every caller can reuse it.
   */
  public static final class InstanceHolder {
    public static final Sahi360CategoriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Sahi360CategoriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
