/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. get autoboxes the static provide
 * result, which delegates to DigitalAuthCameraViewModel_HiltModules.KeyModule and is therefore
 * always true. InstanceHolder keeps one shared instance, built when the holder class first loads.
 */
package com.jalvera.arch.ui.digitalauthentication.camera;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class DigitalAuthCameraViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return DigitalAuthCameraViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DigitalAuthCameraViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DigitalAuthCameraViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
