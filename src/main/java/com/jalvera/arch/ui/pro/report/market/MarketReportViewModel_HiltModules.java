/*
 * Holds the two Hilt modules tied to MarketReportViewModel: KeyModule, installed in the
 * activity-retained component, and an empty BindsModule installed in the view model component.
 */
package com.jalvera.arch.ui.pro.report.market;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MarketReportViewModel.class
)
public final class MarketReportViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always true; the key-module factory below returns this value as its Boolean binding.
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
