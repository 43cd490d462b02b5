/*
 * Groups two Dagger modules keyed to AuctionListOfferingBiddingAgreementViewModel. KeyModule is
 * installed in the singleton component and has a static provide that returns true. BindsModule is
 * an empty abstract module in the activity-retained component.
 */
package com.jalvera.feature.london.ui.offeringbidding;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AuctionListOfferingBiddingAgreementViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuctionListOfferingBiddingAgreementViewModel_HiltModules {
  @Module()
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The constant true carries no data of its own.
     */
    public static boolean provide() {
      return true;
    }
  }

  // It declares no bindings, so installing it adds nothing to the activity-retained component.
  @Module()
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
