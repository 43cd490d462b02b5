/*
 * Groups two Hilt modules for TwoFactorVerificationViewModel: an empty BindsModule installed in
 * the activity-retained component, and a singleton-installed KeyModule whose static provide() just
 * returns true.
 */
package com.jalvera.feature.accountinformation.twofactorverification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = TwoFactorVerificationViewModel.class
)
public final class TwoFactorVerificationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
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
