/*
 * Holds two modules for SecureTradeServiceFormViewModel. BindsModule sits in the view model
 * component and declares no bindings. KeyModule sits in the singleton component, and its provide()
 * returns true.
 */
package com.jalvera.arch.ui.account.securetradeserviceform;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SecureTradeServiceFormViewModel.class
)
public final class SecureTradeServiceFormViewModel_HiltModules {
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
