/*
 * Holds two modules for UserPhotoUploadViewModel. BindsModule is installed in ViewModelComponent
 * and declares no bindings, and KeyModule is installed in SingletonComponent; its provide method
 * always returns true.
 */
package com.jalvera.arch.ui.account.photoupload;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UserPhotoUploadViewModel.class
)
public final class UserPhotoUploadViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
