/*
 * Groups two Hilt modules for DigitalAuthenticationErrorViewModel: an empty binds module installed
 * in the view-model component, and a key module in the activity-retained component whose provide
 * method always returns true.
 */
package com.jalvera.arch.ui.digitalauthentication.error;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalAuthenticationErrorViewModel.class
)
public final class DigitalAuthenticationErrorViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
