package com.jalvera.base;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PagedListViewModel.class
)
@SuppressWarnings("deprecation")
public final class PagedListViewModel_HiltModules {

  /**
   * This module is empty, so the activity component gets no bindings from it.
   */
  @Module
  @InstallIn(ActivityComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. This value serves as the key entry for the view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
