/*
 * Holds two modules for SecureMoneyTransactionTrackingViewModel. BindsModule is installed in the
 * view model component and declares no bindings. KeyModule is installed in the singleton
 * component, and its provide() returns true.
 */
package com.jalvera.arch.ui.account.securemoneytransactiontracking;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SecureMoneyTransactionTrackingViewModel.class
)
public final class SecureMoneyTransactionTrackingViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
