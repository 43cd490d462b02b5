/*
 * Wraps the key module's provide() result in a Dagger Factory of Boolean and keeps one lazily
 * created shared factory instance.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto;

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
public final class DragAndDropClipPhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // The boolean result is autoboxed through Boolean.valueOf, so each call yields the cached
  // Boolean.TRUE object.
  @Override
  public Boolean get() {
    return provide();
  }

  // Forwards to KeyModule.provide(), so this factory always reports whatever that method returns.
  public static boolean provide() {
    return DragAndDropClipPhotoViewModel_HiltModules.KeyModule.provide();
  }

  // Class initialization of this holder happens only on first access, giving a lazily built,
  // single INSTANCE with no explicit synchronization.
  public static final class InstanceHolder {
    public static final DragAndDropClipPhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DragAndDropClipPhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
