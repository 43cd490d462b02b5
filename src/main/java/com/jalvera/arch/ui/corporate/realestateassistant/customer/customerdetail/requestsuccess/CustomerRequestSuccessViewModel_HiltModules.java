/*
 * Declares two Hilt modules for CustomerRequestSuccessViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule in SingletonComponent whose provide method always returns
 * true.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestsuccess;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = CustomerRequestSuccessViewModel.class)
public final class CustomerRequestSuccessViewModel_HiltModules {
  /**
   * Adds no bindings of its own.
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
