package com.jalvera.feature.masterpass.unlinkedaccount;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UnlinkedAccountViewModel.class
)
public final class UnlinkedAccountViewModel_HiltModules {
  /**
   * Empty activity-component module with no bindings.
   */
  @Module
  @InstallIn(ActivityComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always true; only the existence of this binding is meaningful.
     */
    public static boolean provide() {
      return true;
    }
  }
}
