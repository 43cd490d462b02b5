/*
 * Groups two Dagger modules for PhotoUploadToWebViewModel: an empty one installed in
 * ViewModelComponent, and one in ActivityRetainedComponent whose provide method always returns
 * true.
 */
package com.jalvera.arch.ui.services.photoupload;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PhotoUploadToWebViewModel.class
)
public final class PhotoUploadToWebViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
