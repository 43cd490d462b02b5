/*
 * Registers DepositAmountViewModel with Hilt through two modules: an empty BindsModule in the
 * ViewModel component, and a KeyModule in the activity-retained component that contributes the
 * view model's key.
 */
package com.jalvera.arch.ui.services.deposit.amountcontact;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = DepositAmountViewModel.class
)
public final class DepositAmountViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds an entry to the HiltViewModelMap key set under the view model's full class name, which
     * Hilt's ViewModel factory uses to recognise this type. The value is always true; only the key
     * matters.
     */
    @Provides
    @IntoMap
    @StringKey("com.jalvera.arch.ui.services.deposit.amountcontact.DepositAmountViewModel")
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
