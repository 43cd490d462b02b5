/*
 * Declares two Hilt modules tied to PersonalInformationViewModel: an empty module installed in
 * ViewModelComponent, and a key module installed in ActivityRetainedComponent.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.personalinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PersonalInformationViewModel.class
)
public final class PersonalInformationViewModel_HiltModules {
  /**
   * Has no members, so it adds no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true under every condition.
     */
    public static boolean provide() {
      return true;
    }
  }
}
