/*
 * Hilt modules for NavigationDrawerViewModel. They are an empty binds module in the view-model
 * component and a key module in the activity-retained component whose provide() always returns
 * true.
 */
package com.jalvera.app.main.ui.navigationdrawer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NavigationDrawerViewModel.class
)
public final class NavigationDrawerViewModel_HiltModules {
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
