/*
 * Holds two Hilt modules for BasicInfoViewModel, both installed in ActivityRetainedComponent:
 * KeyModule supplies a constant true, and the abstract BindsModule declares no bindings.
 */
package com.jalvera.feature.otobid.ui.basicinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BasicInfoViewModel.class
)
public final class BasicInfoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns true on every call; the value carries no other data.
     */
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
