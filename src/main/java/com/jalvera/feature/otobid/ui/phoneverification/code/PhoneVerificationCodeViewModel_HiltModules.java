/*
 * Holds the Hilt modules keyed to PhoneVerificationCodeViewModel. BindsModule is installed in
 * ViewModelComponent with no methods, and KeyModule, installed in SingletonComponent, has a
 * provide() that returns true and is read through
 * PhoneVerificationCodeViewModel_HiltModules_KeyModule_ProvideFactory.
 */
package com.jalvera.feature.otobid.ui.phoneverification.code;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PhoneVerificationCodeViewModel.class
)
public final class PhoneVerificationCodeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
