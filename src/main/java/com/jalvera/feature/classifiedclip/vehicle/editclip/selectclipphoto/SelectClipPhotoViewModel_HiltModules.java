/*
 * Declares two Dagger modules installed into Hilt's ViewModelComponent for
 * SelectClipPhotoViewModel; neither module holds any state.
 */
package com.jalvera.feature.classifiedclip.vehicle.editclip.selectclipphoto;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for {@link SelectClipPhotoViewModel}.
 */
@OriginatingElement(
    topLevelClass = SelectClipPhotoViewModel.class
)
public final class SelectClipPhotoViewModel_HiltModules {
  /**
   * Has no binding methods, so installing it adds nothing to the component graph.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true on every call, with no input or side effect.
     */
    public static boolean provide() {
      return true;
    }
  }
}
