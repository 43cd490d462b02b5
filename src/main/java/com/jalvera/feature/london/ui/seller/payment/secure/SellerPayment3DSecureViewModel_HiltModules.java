/*
 * Groups the Hilt modules for SellerPayment3DSecureViewModel. KeyModule, installed in the
 * activity-retained component, puts the view model's class into the HiltViewModelMap key set
 * through a map entry whose value is true. BindsModule, installed in the view model component, is
 * empty and declares no bindings.
 */
package com.jalvera.feature.london.ui.seller.payment.secure;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SellerPayment3DSecureViewModel.class
)
public final class SellerPayment3DSecureViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Marks the view model as available for Hilt injection.
    @Provides
    @IntoMap
    @LazyClassKey(SellerPayment3DSecureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Registration comes from the class-keyed map entry; the returned boolean is only the stored
      // value.
      return true;
    }
  }

  /**
   * No members, so installing it adds nothing to the view model component.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
