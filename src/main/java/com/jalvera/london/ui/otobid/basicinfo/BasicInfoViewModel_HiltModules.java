/*
 * Declares two Hilt modules, both installed in ActivityRetainedComponent, for BasicInfoViewModel.
 * KeyModule returns the view model's fully qualified class name as a string, and BindsModule is
 * empty, so it adds no bindings.
 */
package com.jalvera.london.ui.otobid.basicinfo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BasicInfoViewModel.class
)
public final class BasicInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.otobid.basicinfo.BasicInfoViewModel";
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
