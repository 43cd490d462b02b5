/*
 * Declares two Dagger modules for AuctionOfferViewModel. KeyModule is installed in the
 * activity-retained component, and its provide() always returns true. BindsModule is installed in
 * the view-model component and declares nothing.
 */
package com.jalvera.feature.london.ui.offer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AuctionOfferViewModel.class
)
public final class AuctionOfferViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
