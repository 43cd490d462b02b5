/*
 * Declares Hilt modules for OtobidLandingViewModel. BindsModule is an empty module in
 * ViewModelComponent. KeyModule is a SingletonComponent module whose provide() returns the class's
 * fully qualified name as a string.
 */
package com.jalvera.london.ui.otobid.otobidlanding;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = OtobidLandingViewModel.class
)
public final class OtobidLandingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.otobid.otobidlanding.OtobidLandingViewModel";
    }
  }
}
