/*
 * Pairs an empty module in the ViewModel component with a singleton-component key module for
 * MasterPassOtpViewModel whose provider always returns true.
 */
package com.jalvera.arch.ui.publishing.payment.otp;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MasterPassOtpViewModel.class
)
public final class MasterPassOtpViewModel_HiltModules {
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
