/*
 * Groups two Hilt modules for the log-detail view model: BindsModule, in the view-model component,
 * declares no bindings, and KeyModule, in the singleton component, has a static provide()
 * returning true.
 */
package com.jalvera.feature.showlogs.logdetail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ShowLogDetailViewModel.class
)
public final class ShowLogDetailViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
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
