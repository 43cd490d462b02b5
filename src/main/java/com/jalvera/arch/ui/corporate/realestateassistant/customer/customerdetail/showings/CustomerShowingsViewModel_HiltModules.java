/*
 * Declares two Hilt modules for CustomerShowingsViewModel: an empty BindsModule in
 * ViewModelComponent, and a KeyModule in SingletonComponent whose provide method always returns
 * true.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.showings;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = CustomerShowingsViewModel.class)
public final class CustomerShowingsViewModel_HiltModules {
  /**
   * Contributes no bindings.
   */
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
