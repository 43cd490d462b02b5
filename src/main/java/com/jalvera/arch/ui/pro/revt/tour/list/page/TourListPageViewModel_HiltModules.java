/*
 * Groups two modules installed in the activity-retained component: KeyModule, whose provide
 * returns the constant true, and BindsModule, which has no bindings.
 */
package com.jalvera.arch.ui.pro.revt.tour.list.page;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TourListPageViewModel.class
)
public final class TourListPageViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and returns true on every call.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
