/*
 * Groups the Hilt modules tied to OfferingAuctionViewModel: KeyModule, installed in the
 * activity-retained component, and an empty BindsModule.
 */
package com.jalvera.arch.ui.london.ui.offeringbidding.vm;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OfferingAuctionViewModel.class
)
public final class OfferingAuctionViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; OfferingAuctionViewModel_HiltModules_KeyModule_ProvideFactory reads its
     * value from here.
     */
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Left empty; it is installed in the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
