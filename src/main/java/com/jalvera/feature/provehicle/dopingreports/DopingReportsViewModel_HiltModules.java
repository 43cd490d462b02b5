/*
 * Groups two nested module classes tied to DopingReportsViewModel: an empty one in
 * ViewModelComponent, and one in SingletonComponent whose provideEnabled always returns true.
 */
package com.jalvera.feature.provehicle.dopingreports;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DopingReportsViewModel.class
)
public final class DopingReportsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provideEnabled() {
      return true;
    }
  }
}
