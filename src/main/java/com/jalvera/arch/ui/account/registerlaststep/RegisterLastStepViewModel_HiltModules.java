/*
 * Holds two modules for RegisterLastStepViewModel. BindsModule is empty and installed in
 * ViewModelComponent. KeyModule is installed in ActivityRetainedComponent, and its provide()
 * always returns true.
 */
package com.jalvera.arch.ui.account.registerlaststep;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RegisterLastStepViewModel.class
)
public final class RegisterLastStepViewModel_HiltModules {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
