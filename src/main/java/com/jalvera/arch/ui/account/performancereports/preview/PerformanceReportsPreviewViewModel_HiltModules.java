/*
 * Registers PerformanceReportsPreviewViewModel with Hilt. BindsModule is installed in
 * ViewModelComponent and declares nothing here. KeyModule, installed in SingletonComponent,
 * provides a constant true flag.
 */
package com.jalvera.arch.ui.account.performancereports.preview;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PerformanceReportsPreviewViewModel.class
)
public final class PerformanceReportsPreviewViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
