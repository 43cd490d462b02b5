/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get autoboxes the static provide
 * result, which delegates to CardDetectionViewModel_HiltModules.KeyModule and is always true.
 * InstanceHolder keeps one shared instance, built when the holder class first loads.
 */
package com.jalvera.arch.ui.digitalauthentication.carddetection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CardDetectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return CardDetectionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CardDetectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDetectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
