/*
 * Declares two Hilt modules for ImageViewerViewModel. KeyModule, installed in
 * ActivityRetainedComponent, returns the view model's fully qualified class name. BindsModule,
 * installed in ViewModelComponent, has no bindings.
 */
package com.jalvera.london.ui.imageviewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ImageViewerViewModel.class
)
public final class ImageViewerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.imageviewer.ImageViewerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
