/*
 * Declares two Hilt modules for PersonalInformationViewModel. One is empty and installed in
 * ViewModelComponent. The other is installed in SingletonComponent, and its provide() returns the
 * view model's fully qualified class name as a plain string.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.personalinformation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PersonalInformationViewModel.class
)
public final class PersonalInformationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.otobid.expertizeappointment.personalinformation.PersonalInformationViewModel";
    }
  }
}
