/*
 * Presents the key module's provide() result as a Dagger Factory of Boolean, with one lazily
 * created shared factory instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto;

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
public final class SelectClipPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Autoboxing through Boolean.valueOf makes every call return the cached Boolean.TRUE.
  @Override
  public Boolean get() {
    return provide();
  }

  // Delegates directly to KeyModule.provide(), so both always return the same value.
  public static boolean provide() {
    return SelectClipPhotoViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized only on first access, so INSTANCE is built lazily and exactly
  // once.
  public static final class InstanceHolder {
    public static final SelectClipPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectClipPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
