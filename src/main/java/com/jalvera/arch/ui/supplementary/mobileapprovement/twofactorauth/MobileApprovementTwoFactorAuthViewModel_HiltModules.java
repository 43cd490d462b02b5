/*
 * Groups two modules for MobileApprovementTwoFactorAuthViewModel: an empty abstract BindsModule
 * installed in ViewModelComponent, and a KeyModule installed in SingletonComponent whose provide
 * method always returns true.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement.twofactorauth;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MobileApprovementTwoFactorAuthViewModel.class
)
public final class MobileApprovementTwoFactorAuthViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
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
