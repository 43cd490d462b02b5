/*
 * Feeds Hilt's ViewModel factory from two sides: BindsModule puts SecureMoneyBuyerViewModel into
 * the view model component's class-keyed map of ViewModel instances, and KeyModule adds the same
 * key to a key set in the activity-retained component. The factory checks the key set to decide
 * whether a class is a Hilt view model, then takes the instance from the map.
 */
package com.jalvera.arch.ui.account.securemoneybuyer;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt wiring that registers SecureMoneyBuyerViewModel with the Hilt ViewModel factory.
 */
@OriginatingElement(
    topLevelClass = SecureMoneyBuyerViewModel.class
)
public final class SecureMoneyBuyerViewModel_HiltModules {
  private SecureMoneyBuyerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SecureMoneyBuyerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SecureMoneyBuyerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SecureMoneyBuyerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
