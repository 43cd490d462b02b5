/*
 * Groups two Hilt modules for MasterpassViewModel, both installed in the activity-retained
 * component. KeyModule.provide() returns the constant true, which the matching ProvideFactory
 * hands out.
 */
package com.jalvera.feature.masterpass.masterpass;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MasterpassViewModel.class
)
public final class MasterpassViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
