/*
 * Supplies the Boolean from KeyModule.provide as a Dagger Factory; get boxes the primitive result,
 * and InstanceHolder keeps one shared instance because the factory holds no state.
 */
package com.jalvera.arch.ui.services.photoupload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoUploadToWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    return PhotoUploadToWebViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PhotoUploadToWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoUploadToWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
