/*
 * Pairs NameCheckViewModel with two Hilt modules: an empty BindsModule in ViewModelComponent and a
 * KeyModule in ActivityRetainedComponent.
 */
package com.jalvera.arch.ui.digitalauthentication.namecheck;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NameCheckViewModel.class
)
public final class NameCheckViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * It takes no input, so the value is constant.
     */
    public static boolean provide() {
      return true;
    }
  }
}
