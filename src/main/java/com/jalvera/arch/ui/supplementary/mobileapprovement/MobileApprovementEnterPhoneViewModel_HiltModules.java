/*
 * Contains two Dagger modules linked to MobileApprovementEnterPhoneViewModel: an empty abstract
 * BindsModule installed in ViewModelComponent, and a KeyModule installed in
 * ActivityRetainedComponent whose static provide() always returns true.
 */
package com.jalvera.arch.ui.supplementary.mobileapprovement;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MobileApprovementEnterPhoneViewModel.class
)
public final class MobileApprovementEnterPhoneViewModel_HiltModules {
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
