/*
 * Hilt modules that @OriginatingElement ties to FavoriteNotificationPreferencesViewModel. One is
 * installed in the view-model scope and one in the singleton scope.
 */
package com.jalvera.feature.favoritenotificationpreferences.favoritenotificationpreferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = FavoriteNotificationPreferencesViewModel.class
)
public final class FavoriteNotificationPreferencesViewModel_HiltModules {
  /**
   * Declares no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns true unconditionally, with no inputs.
     */
    public static boolean provideEnabled() {
      return true;
    }
  }
}
