/*
 * Groups two Hilt modules for ClassifiedCountByCategoryReportViewModel, both installed in the
 * ViewModel component: BindsModule declares no bindings, and KeyModule exposes a static provide()
 * that returns the constant true.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountbycategoryreport;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ClassifiedCountByCategoryReportViewModel.class
)
public final class ClassifiedCountByCategoryReportViewModel_HiltModules {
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
