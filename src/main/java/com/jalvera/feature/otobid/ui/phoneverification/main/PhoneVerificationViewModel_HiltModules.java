/*
 * Holds the Hilt modules keyed to PhoneVerificationViewModel. BindsModule, installed in
 * ViewModelComponent, has no methods, and KeyModule, installed in SingletonComponent, offers a
 * provide() returning true that PhoneVerificationViewModel_HiltModules_KeyModule_ProvideFactory
 * reads.
 */
package com.jalvera.feature.otobid.ui.phoneverification.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PhoneVerificationViewModel.class
)
public final class PhoneVerificationViewModel_HiltModules {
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
