/*
 * Holds the Hilt modules for DateSelectionViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule in SingletonComponent that returns the ViewModel's fully
 * qualified class name.
 */
package com.jalvera.london.ui.otobid.expertizeappointment.dateselection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = DateSelectionViewModel.class)
public final class DateSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The literal has to match DateSelectionViewModel's real package and class name; moving or
     * renaming the class leaves this key out of step.
     */
    public static String provide() {
      return "com.jalvera.london.ui.otobid.expertizeappointment.dateselection.DateSelectionViewModel";
    }
  }
}
