/*
 * Groups the Dagger modules for MobileApprovementCrossVerificationCodeViewModel: an empty abstract
 * BindsModule installed in ViewModelComponent and a KeyModule installed in
 * ActivityRetainedComponent, whose static provide() returns true on every call.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MobileApprovementCrossVerificationCodeViewModel.class
)
public final class MobileApprovementCrossVerificationCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
