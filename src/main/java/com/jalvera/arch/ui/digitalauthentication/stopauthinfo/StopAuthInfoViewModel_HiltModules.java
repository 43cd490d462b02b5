package com.jalvera.arch.ui.digitalauthentication.stopauthinfo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StopAuthInfoViewModel.class
)
public final class StopAuthInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true. The value only marks this ViewModel as present in Hilt's key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
