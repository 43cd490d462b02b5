/*
 * Groups CityTownSelectionViewModel's two Hilt modules, both installed in
 * ActivityRetainedComponent: KeyModule returns a fixed true from provide(), while the abstract
 * BindsModule stays empty and binds nothing.
 */
package com.jalvera.feature.otobid.ui.expertizeappointment.citytownselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CityTownSelectionViewModel.class
)
public final class CityTownSelectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
