/*
 * Groups the two Hilt modules tied to BulkDopingReportViewModel: KeyModule, installed in the
 * activity-retained component, and an empty BindsModule installed in the view model component.
 */
package com.jalvera.arch.ui.pro.report.doping;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BulkDopingReportViewModel.class
)
public final class BulkDopingReportViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the key-module factory forwards this value unchanged as its Boolean
     * binding.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
