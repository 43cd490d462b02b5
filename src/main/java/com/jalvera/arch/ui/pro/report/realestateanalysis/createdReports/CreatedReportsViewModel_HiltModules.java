/*
 * Groups the two Hilt modules tied to CreatedReportsViewModel. An empty BindsModule is installed
 * in the view model component, and a KeyModule is installed in the activity-retained component.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.createdReports;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CreatedReportsViewModel.class
)
public final class CreatedReportsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns a constant true; the key module's provide factory reads it through provideKey.
     */
    public static boolean provide() {
      return true;
    }
  }
}
