/*
 * Declares two Hilt modules for SellerListViewModel: an empty BindsModule in the singleton
 * component, and a KeyModule in the activity-retained component.
 */
package com.jalvera.feature.london.ui.seller.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SellerListViewModel.class
)
public final class SellerListViewModel_HiltModules {

  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Takes no input and always returns true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
