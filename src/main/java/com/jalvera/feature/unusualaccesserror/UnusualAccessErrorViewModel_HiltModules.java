/*
 * Groups two Dagger modules for UnusualAccessErrorViewModel. BindsModule, installed in
 * ViewModelComponent, declares no bindings. KeyModule, installed in SingletonComponent, has a
 * single provide() method that always returns true.
 */
package com.jalvera.feature.unusualaccesserror;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = UnusualAccessErrorViewModel.class
)
public final class UnusualAccessErrorViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
