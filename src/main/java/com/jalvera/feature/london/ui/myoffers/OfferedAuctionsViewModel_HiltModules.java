/*
 * Declares two Dagger modules for OfferedAuctionsViewModel. KeyModule is installed in the
 * activity-retained component, and its provide() always returns true. BindsModule is installed in
 * the view-model component and holds no bindings.
 */
package com.jalvera.feature.london.ui.myoffers;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OfferedAuctionsViewModel.class
)
public final class OfferedAuctionsViewModel_HiltModules {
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
