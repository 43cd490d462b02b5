/*
 * Groups two Hilt modules for RegionViewModel: BindsModule is installed in the view model
 * component and is empty, and KeyModule is installed in the activity-retained component with a
 * provide() that always returns true.
 */
package com.jalvera.arch.ui.pro.report.region.fragment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RegionViewModel.class
)
public final class RegionViewModel_HiltModules {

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
