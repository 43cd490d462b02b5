/*
 * Holds two Dagger modules for SelfieViewModel. KeyModule is installed in SingletonComponent and
 * provides the boolean true; BindsModule is installed in ViewModelComponent and declares no
 * bindings.
 */
package com.jalvera.arch.ui.digitalauthentication.selfie;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SelfieViewModel.class
)
public final class SelfieViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
