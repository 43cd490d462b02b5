/*
 * Two nested module classes tied to ClassifiedReportViewModel: an empty binds module for
 * ViewModelComponent, and a key module for ActivityRetainedComponent whose provide always returns
 * true.
 */
package com.jalvera.arch.ui.classified.report;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ClassifiedReportViewModel.class
)
public final class ClassifiedReportViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
