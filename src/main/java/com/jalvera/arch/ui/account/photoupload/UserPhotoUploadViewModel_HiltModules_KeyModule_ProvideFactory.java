/*
 * Wraps KeyModule.provide as a Factory of Boolean. get boxes the constant true from provideKey,
 * and InstanceHolder keeps one shared instance, created when that holder class is first loaded.
 */
package com.jalvera.arch.ui.account.photoupload;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideKey();
  }

  public static boolean provideKey() {
    return UserPhotoUploadViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final UserPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserPhotoUploadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
