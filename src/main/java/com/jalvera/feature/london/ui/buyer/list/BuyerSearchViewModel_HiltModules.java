/*
 * Groups two Hilt modules for BuyerSearchViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule installed in ActivityRetainedComponent whose provide()
 * returns true on every call.
 */
package com.jalvera.feature.london.ui.buyer.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BuyerSearchViewModel.class
)
public final class BuyerSearchViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Reads no state, so every call returns the same true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
