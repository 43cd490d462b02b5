/*
 * Holds Hilt modules for PersonalInformationViewModel: an empty BindsModule in the view-model
 * component, and a KeyModule in the activity-retained component whose provide method always
 * returns true.
 */
package com.jalvera.feature.accountinformation.personalinformation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PersonalInformationViewModel.class
)
public final class PersonalInformationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static and argument-free, so the matching factory calls it directly without a module
     * instance.
     */
    public static boolean provide() {
      return true;
    }
  }
}
