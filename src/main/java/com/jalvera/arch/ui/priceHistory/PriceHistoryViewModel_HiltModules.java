/*
 * Container for the Hilt modules tied to PriceHistoryViewModel. KeyModule, installed in
 * ActivityRetainedComponent, supplies a constant true. BindsModule, installed in
 * ViewModelComponent, declares no bindings.
 */
package com.jalvera.arch.ui.priceHistory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PriceHistoryViewModel.class
)
public final class PriceHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value itself carries no other information.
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
