/*
 * Holds two Hilt modules keyed to MultipleDopingViewModel: an empty one installed in the view
 * model component, and one in the activity-retained component whose provide method returns true.
 */
package com.jalvera.arch.ui.corporate.multipledoping;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MultipleDopingViewModel.class
)
public final class MultipleDopingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true, so the value itself carries no information beyond being present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
