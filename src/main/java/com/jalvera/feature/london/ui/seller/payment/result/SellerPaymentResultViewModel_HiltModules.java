/*
 * Groups the two Hilt modules for SellerPaymentResultViewModel. KeyModule, installed in the
 * activity-retained component, contributes the view model's class to the HiltViewModelMap key set.
 * BindsModule, installed in the view model component, has no members and so adds no bindings.
 */
package com.jalvera.feature.london.ui.seller.payment.result;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = SellerPaymentResultViewModel.class
)
public final class SellerPaymentResultViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Marks the view model as available for Hilt injection.
    @Provides
    @IntoMap
    @LazyClassKey(SellerPaymentResultViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The map entry stored under the class key is what registers the view model; this boolean is
      // only the value kept with it.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
