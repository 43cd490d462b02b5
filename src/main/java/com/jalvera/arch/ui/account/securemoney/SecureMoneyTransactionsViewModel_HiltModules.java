/*
 * Registers SecureMoneyTransactionsViewModel with Hilt's view model lookup through two map entries
 * keyed by its class. The binds module, in the view model component, maps that key to an instance.
 * The key module, in the activity-retained component, only records that the key exists, so the
 * factory can tell the class is a Hilt view model before building it.
 */
package com.jalvera.arch.ui.account.securemoney;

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
 * Hilt wiring that registers SecureMoneyTransactionsViewModel with the Hilt ViewModel factory.
 */
@OriginatingElement(
    topLevelClass = SecureMoneyTransactionsViewModel.class
)
public final class SecureMoneyTransactionsViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two modules.
   */
  private SecureMoneyTransactionsViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete type as ViewModel lets the map hand it out without callers knowing its
     * class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(SecureMoneyTransactionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SecureMoneyTransactionsViewModel vm);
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
    @LazyClassKey(SecureMoneyTransactionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
