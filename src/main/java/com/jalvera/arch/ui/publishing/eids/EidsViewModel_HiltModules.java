/*
 * Groups the two Hilt modules that register EidsViewModel: an empty binds module in the view model
 * component and a key module in the activity-retained component.
 */
package com.jalvera.arch.ui.publishing.eids;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = EidsViewModel.class
)
public final class EidsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; EidsViewModel_HiltModules_KeyModule_ProvideFactory.provideEnabled
     * forwards this value unchanged.
     */
    public static boolean provide() {
      return true;
    }
  }
}
