/*
 * Registers PhoneVerificationCodeViewModel with Hilt through two nested modules. BindsModule is
 * installed in ViewModelComponent and holds no bindings here. KeyModule is installed in
 * SingletonComponent and returns the view model's fully qualified class name as its String key.
 */
package com.jalvera.london.ui.otobid.phoneverification.code;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PhoneVerificationCodeViewModel.class
)
public final class PhoneVerificationCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.otobid.phoneverification.code.PhoneVerificationCodeViewModel";
    }
  }
}
