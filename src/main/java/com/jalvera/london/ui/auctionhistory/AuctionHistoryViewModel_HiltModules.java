/*
 * Groups two injection modules for AuctionHistoryViewModel. An empty bindings module is installed
 * in ViewModelComponent, and a key module installed in ActivityRetainedComponent supplies the view
 * model's fully qualified class name as a string.
 */
package com.jalvera.london.ui.auctionhistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AuctionHistoryViewModel.class
)
public final class AuctionHistoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The literal matches AuctionHistoryViewModel's fully qualified name, so moving or renaming
     * the class without updating it puts the key out of step.
     */
    public static String provide() {
      return "com.jalvera.london.ui.auctionhistory.AuctionHistoryViewModel";
    }
  }
}
