/*
 * Declares two modules installed in ViewModelComponent for PackageReportViewModel. BindsModule is
 * empty and contributes no bindings; KeyModule has one provide method that always returns true.
 */
package com.jalvera.arch.ui.corporate.packagereport;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PackageReportViewModel.class
)
public final class PackageReportViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
