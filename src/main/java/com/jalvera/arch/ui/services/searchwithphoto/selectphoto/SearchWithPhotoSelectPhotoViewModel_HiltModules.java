/*
 * Declares two Dagger modules tied to SearchWithPhotoSelectPhotoViewModel. KeyModule is installed
 * in the singleton component and its provide() always returns true. BindsModule is installed in
 * the activity-retained component and declares no bindings.
 */
package com.jalvera.arch.ui.services.searchwithphoto.selectphoto;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SearchWithPhotoSelectPhotoViewModel.class
)
public final class SearchWithPhotoSelectPhotoViewModel_HiltModules {

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
