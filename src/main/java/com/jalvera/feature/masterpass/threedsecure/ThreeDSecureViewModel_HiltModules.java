package com.jalvera.feature.masterpass.threedsecure;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ThreeDSecureViewModel.class
)
public final class ThreeDSecureViewModel_HiltModules {
  /**
   * Empty module installed in the activity component; it declares no bindings.
   */
  @Module
  @InstallIn(ActivityComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Singleton-scoped module whose provide() marks ThreeDSecureViewModel as having a key binding.
   */
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the value itself carries no data, only the presence of the binding matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
