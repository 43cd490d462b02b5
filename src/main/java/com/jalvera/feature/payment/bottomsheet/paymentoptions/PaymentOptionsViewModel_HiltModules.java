/*
 * Declares the Hilt modules for PaymentOptionsViewModel: an empty module installed in the
 * ViewModelComponent, and a key module in the ActivityRetainedComponent that adds the view model's
 * class to the HiltViewModelMap key set.
 */
package com.jalvera.feature.payment.bottomsheet.paymentoptions;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PaymentOptionsViewModel.class
)
public final class PaymentOptionsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Contributes one map entry keyed by PaymentOptionsViewModel's class; the true value only
     * marks the class's presence in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaymentOptionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      return true;
    }
  }
}
