/*
 * Groups two modules tied to DateSelectionViewModel. KeyModule is installed in
 * ActivityRetainedComponent and returns a constant true, while BindsModule is installed in
 * ViewModelComponent and declares no members.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.dateselection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DateSelectionViewModel.class
)
public final class DateSelectionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @SuppressWarnings("KotlinInternal")
    public static boolean provide() {
      // The result is fixed; no input or state changes it.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
