/*
 * Holds the Hilt modules for AuctionSessionViewModel. KeyModule, installed in the
 * activity-retained component, offers a static provide() returning true. BindsModule, installed in
 * the view model component, is empty.
 */
package com.jalvera.feature.london.ui.session;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AuctionSessionViewModel.class
)
public final class AuctionSessionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Marks the view model as available for Hilt injection.
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
