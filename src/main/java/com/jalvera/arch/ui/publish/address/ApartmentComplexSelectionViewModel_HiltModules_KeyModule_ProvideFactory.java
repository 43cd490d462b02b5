/*
 * Exposes the Boolean from ApartmentComplexSelectionViewModel_HiltModules.KeyModule.provide()
 * through Dagger's Factory interface. get() boxes the primitive returned by provideKey(), and
 * InstanceHolder keeps one shared factory instance, which is enough because the factory holds no
 * state of its own.
 */
package com.jalvera.arch.ui.publish.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApartmentComplexSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return ApartmentComplexSelectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ApartmentComplexSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApartmentComplexSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
