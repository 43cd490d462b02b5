/*
 * Declares Hilt modules for SuccessViewModel. The first is an empty module in ViewModelComponent.
 * The second is a SingletonComponent module whose provide() returns that class's fully qualified
 * name as a string.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.success;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SuccessViewModel.class
)
public final class SuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.otobid.expertizeappointment.success.SuccessViewModel";
    }
  }
}
