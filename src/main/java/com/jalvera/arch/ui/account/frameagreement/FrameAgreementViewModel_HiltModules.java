/*
 * Holds the two Hilt modules for FrameAgreementViewModel: an empty BindsModule installed in the
 * view model component, and a KeyModule installed in the activity-retained component whose provide
 * always returns true.
 */
package com.jalvera.arch.ui.account.frameagreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FrameAgreementViewModel.class
)
public final class FrameAgreementViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
