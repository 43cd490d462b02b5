/*
 * Exposes the KeyModule flag as a Factory<Boolean>: get() boxes the result of the static
 * provide(), which delegates to PaintedDamagedViewModel_HiltModules.KeyModule.provide() and so
 * yields true.
 */
package com.jalvera.feature.otobid.ui.painteddamaged;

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
public final class PaintedDamagedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PaintedDamagedViewModel_HiltModules.KeyModule.provide();
  }

  // The factory holds no state, so this single instance, created when InstanceHolder is first
  // loaded, can be shared.
  public static final class InstanceHolder {
    public static final PaintedDamagedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaintedDamagedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
