/*
 * Holds two Hilt modules for BuyerDetailViewModel. The binds module, installed in the
 * activity-retained component, is empty. The key module, in the view-model component, returns the
 * view model's fully qualified class name as a string.
 */
package com.jalvera.arch.ui.london.ui.bid.buyer.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BuyerDetailViewModel.class
)
public final class BuyerDetailViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.arch.ui.london.ui.bid.buyer.detail.BuyerDetailViewModel";
    }
  }
}
