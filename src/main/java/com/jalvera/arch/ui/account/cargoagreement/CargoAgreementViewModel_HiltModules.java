/*
 * Groups two Hilt modules for CargoAgreementViewModel: an empty binds module installed in the view
 * model component, and a key module installed in the singleton component whose provide method
 * always returns true.
 */
package com.jalvera.arch.ui.account.cargoagreement;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CargoAgreementViewModel.class
)
public final class CargoAgreementViewModel_HiltModules {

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
