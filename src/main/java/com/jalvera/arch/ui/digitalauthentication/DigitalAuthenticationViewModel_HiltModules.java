/*
 * Groups two modules for DigitalAuthenticationViewModel: an empty BindsModule installed in the
 * activity-retained component, and a KeyModule installed in the singleton component whose provide
 * method always returns true.
 */
package com.jalvera.arch.ui.digitalauthentication;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DigitalAuthenticationViewModel.class
)
public final class DigitalAuthenticationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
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
