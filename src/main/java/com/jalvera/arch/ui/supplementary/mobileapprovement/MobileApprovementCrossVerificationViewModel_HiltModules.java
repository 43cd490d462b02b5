package com.jalvera.arch.ui.supplementary.mobileapprovement;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Module holder for this view model; the binds module adds nothing.
 */
@OriginatingElement(
    topLevelClass = MobileApprovementCrossVerificationViewModel.class
)
public final class MobileApprovementCrossVerificationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Activity-retained marker whose value is always true and carries no data.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
