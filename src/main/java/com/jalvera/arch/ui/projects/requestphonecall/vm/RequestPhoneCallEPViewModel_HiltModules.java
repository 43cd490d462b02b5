/*
 * Declares the two Hilt modules tied to RequestPhoneCallEPViewModel: an empty one installed in the
 * view model component, and one installed in the activity-retained component whose only method
 * returns the constant true.
 */
package com.jalvera.arch.ui.projects.requestphonecall.vm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RequestPhoneCallEPViewModel.class
)
public final class RequestPhoneCallEPViewModel_HiltModules {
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
