/*
 * Holds the two Hilt modules for ClassifiedCountReportBySaleTypeViewModel: an empty binds module
 * installed in the view model component and a key module installed in the singleton component.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedcountreportbysaletype;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ClassifiedCountReportBySaleTypeViewModel.class
)
public final class ClassifiedCountReportBySaleTypeViewModel_HiltModules {
  /**
   * Declares no bindings of its own.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; KeyModule_ProvideFactory reads it through this method.
     */
    public static boolean provide() {
      return true;
    }
  }
}
