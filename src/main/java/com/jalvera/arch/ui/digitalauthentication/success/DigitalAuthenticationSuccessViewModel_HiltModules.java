/*
 * Holds the module pair keyed to DigitalAuthenticationSuccessViewModel, both installed in the
 * activity-retained component. BindsModule declares no bindings, and KeyModule's provide() returns
 * true, a value the KeyModule provide factory reads.
 */
package com.jalvera.arch.ui.digitalauthentication.success;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DigitalAuthenticationSuccessViewModel.class
)
public final class DigitalAuthenticationSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
