/*
 * Declares the Hilt modules tied to FavoriteDialogViewModel: one is installed in the view-model
 * component and one in the activity-retained component.
 */
package com.jalvera.feature.mostfavorite.view.favoriteDialog;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for {@link FavoriteDialogViewModel}; the key module marks the view model as available.
 */
@OriginatingElement(topLevelClass = FavoriteDialogViewModel.class)
public final class FavoriteDialogViewModel_HiltModules {
  /**
   * Its body is empty, so it contributes no bindings to ViewModelComponent.
   */
  @InstallIn({ViewModelComponent.class})
  @Module
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Returns true unconditionally, and the matching KeyModule provide factory hands back exactly
    // this value.
    public static boolean provide() {
      return true;
    }
  }
}
