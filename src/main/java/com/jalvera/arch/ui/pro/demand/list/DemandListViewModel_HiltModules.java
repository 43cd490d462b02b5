/*
 * Holds the two Hilt modules tied to DemandListViewModel: an empty binds module installed in the
 * view-model component, and a key module in the singleton component whose provide() returns true.
 */
package com.jalvera.arch.ui.pro.demand.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DemandListViewModel.class
)
public final class DemandListViewModel_HiltModules {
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
