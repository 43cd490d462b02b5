/*
 * Hilt modules tied to MediaViewModel: an empty binds module installed in the view model component
 * and a key module installed in the singleton component.
 */
package com.jalvera.ui.publishing.fragment.gallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MediaViewModel.class
)
public final class MediaViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    // Static method that takes no input and always returns true.
    public static boolean provide() {
      return true;
    }
  }
}
