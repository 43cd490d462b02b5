/*
 * Holds the Hilt module pair for MostFavoriteViewModel. BindsModule is empty, and
 * KeyModule.provide() carries no @Provides or map annotations, so it is reached through direct
 * calls such as the one in its ProvideFactory.
 */
package com.jalvera.feature.mostfavorite;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MostFavoriteViewModel.class
)
public final class MostFavoriteViewModel_HiltModules {
  @Module
  @InstallIn(ActivityComponent.class)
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
