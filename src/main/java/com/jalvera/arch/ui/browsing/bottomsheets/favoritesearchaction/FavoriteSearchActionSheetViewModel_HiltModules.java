/*
 * Holds the two Hilt modules tied to FavoriteSearchActionSheetViewModel: an empty BindsModule
 * installed in the ViewModel component, and a KeyModule installed in the activity-retained
 * component.
 */
package com.jalvera.arch.ui.browsing.bottomsheets.favoritesearchaction;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FavoriteSearchActionSheetViewModel.class
)
public final class FavoriteSearchActionSheetViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true and takes no input; it is read through provideKeyModuleValue in the
     * matching ProvideFactory.
     */
    public static boolean provide() {
      return true;
    }
  }
}
