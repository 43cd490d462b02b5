/*
 * Groups two Dagger modules for ShowLogListViewModel. BindsModule is installed in
 * ViewModelComponent and declares nothing. KeyModule is installed in SingletonComponent and
 * exposes provide(), which always returns true.
 */
package com.jalvera.feature.showlogs.loglist;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ShowLogListViewModel.class
)
public final class ShowLogListViewModel_HiltModules {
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
