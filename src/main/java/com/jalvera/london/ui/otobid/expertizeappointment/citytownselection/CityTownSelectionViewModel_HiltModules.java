/*
 * Declares two Hilt modules for CityTownSelectionViewModel, both installed in
 * ActivityRetainedComponent. KeyModule's provide() returns the view model's fully qualified class
 * name as a string, while BindsModule is empty and contributes no bindings.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.citytownselection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CityTownSelectionViewModel.class
)
public final class CityTownSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.otobid.expertizeappointment.citytownselection.CityTownSelectionViewModel";
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
