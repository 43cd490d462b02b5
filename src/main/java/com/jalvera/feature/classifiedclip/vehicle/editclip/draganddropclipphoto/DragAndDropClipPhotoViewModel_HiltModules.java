/*
 * Declares two Dagger modules installed into Hilt's ViewModelComponent for
 * DragAndDropClipPhotoViewModel; neither module holds any state.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.draganddropclipphoto;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for {@link DragAndDropClipPhotoViewModel}.
 */
@OriginatingElement(
    topLevelClass = DragAndDropClipPhotoViewModel.class
)
public final class DragAndDropClipPhotoViewModel_HiltModules {
  /**
   * Contains no binding methods, so installing it contributes nothing to the component graph.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Always returns the constant true, taking no input and touching no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
