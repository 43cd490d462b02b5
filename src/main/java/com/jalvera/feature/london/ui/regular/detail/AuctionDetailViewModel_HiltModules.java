package com.jalvera.feature.london.ui.regular.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt view model modules for the class named in the originating element.
 */
@OriginatingElement(
    topLevelClass = AuctionDetailViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuctionDetailViewModel_HiltModules {
  // Singleton-scoped module whose provide always returns true.
  @Module()
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  // Activity-retained module with no bindings declared.
  @Module()
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
