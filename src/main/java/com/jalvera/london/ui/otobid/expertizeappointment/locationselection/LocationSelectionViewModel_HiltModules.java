/*
 * Defines LocationSelectionViewModel's Hilt modules: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule in SingletonComponent that returns the ViewModel's fully
 * qualified class name as its key.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.locationselection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = LocationSelectionViewModel.class)
public final class LocationSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Has to stay in step with LocationSelectionViewModel's real package and class name.
     */
    public static String provide() {
      return "com.jalvera.london.ui.otobid.expertizeappointment.locationselection.LocationSelectionViewModel";
    }
  }
}
