/*
 * Declares two modules installed in ViewModelComponent for
 * ClassifiedCountByCategoryReportViewModel: BindsModule, which declares no bindings, and
 * KeyModule, whose single method returns true.
 */
package com.jalvera.feature.provehicle.competitoranalysis.reports.category;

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
    /**
     * Has no inputs and no branches, so the result is true on every call.
     */
    public static boolean provide() {
      return true;
    }
  }
}
