/*
 * Holds the two Hilt modules for ClassifiedLifeCycleMarketReportViewModel: an empty binds module
 * installed in the view model component and a key module installed in the singleton component.
 */
package com.jalvera.arch.ui.pro.report.competitoranalysis.classifiedlifecyclemarketreport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ClassifiedLifeCycleMarketReportViewModel.class
)
public final class ClassifiedLifeCycleMarketReportViewModel_HiltModules {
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
