/*
 * Registers AuctionAgreementViewModel with Hilt through two nested modules. BindsModule, installed
 * in ViewModelComponent, declares no bindings. KeyModule, installed in ActivityRetainedComponent,
 * adds the view model's class to the HiltViewModelMap key set.
 */
package com.jalvera.feature.london.ui.agreement;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AuctionAgreementViewModel.class
)
public final class AuctionAgreementViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * LazyClassKey keys the entry by class name, so the map can list the view model without
     * loading its class first.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AuctionAgreementViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
