/*
 * Groups two Hilt modules for the view model: an empty binds module installed in the view model
 * component, and a key module installed in the activity-retained component whose provide returns
 * true.
 */
package com.jalvera.arch.ui.corporate.classifiedstats;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ClassifiedStatsViewModel.class
)
public final class ClassifiedStatsViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class )
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class )
  public static final class KeyModule {

    public static boolean provide() {

      return true;
    }
  }
}
