/*
 * Groups the Hilt modules tied to RealEstateDirectoryViewModel: an empty abstract BindsModule for
 * the ViewModel component and a KeyModule for the activity-retained component.
 */
package com.jalvera.ui.browsing.detail.realestatedirectory;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = RealEstateDirectoryViewModel.class
)
public final class RealEstateDirectoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the constant true and takes no inputs.
     */
    public static boolean provide() {
      return true;
    }
  }
}
