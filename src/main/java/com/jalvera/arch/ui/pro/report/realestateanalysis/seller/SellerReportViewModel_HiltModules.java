/*
 * Groups two Hilt modules for SellerReportViewModel: BindsModule is installed in the view model
 * component and declares nothing, while KeyModule is installed in the activity-retained component
 * and its provide() always returns true.
 */
package com.jalvera.arch.ui.pro.report.realestateanalysis.seller;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SellerReportViewModel.class
)
public final class SellerReportViewModel_HiltModules {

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
