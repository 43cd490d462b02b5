/*
 * Holds two Hilt modules tied to OtpValidationViewModel. BindsModule is installed in
 * ViewModelComponent and declares no bindings. KeyModule is installed in SingletonComponent and
 * returns the view model's fully qualified class name.
 */
package com.jalvera.london.ui.otp;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = OtpValidationViewModel.class
)
public final class OtpValidationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // This returns the same literal on every call.
      return "com.jalvera.london.ui.otp.OtpValidationViewModel";
    }
  }
}
