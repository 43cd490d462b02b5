/*
 * Holds the Hilt modules tied to AuctionHistoryViewModel. BindsModule, in ViewModelComponent, is
 * empty. KeyModule, in ActivityRetainedComponent, exposes a static provide returning true, which
 * its provide factory calls.
 */
package com.jalvera.feature.london.ui.auctionhistory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AuctionHistoryViewModel.class
)
public final class AuctionHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
