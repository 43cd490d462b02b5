/*
 * Holds two Hilt modules tied to CustomerRequestViewModel: KeyModule sits in the application-wide
 * component and BindsModule, with no bindings, sits in the view model component.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CustomerRequestViewModel.class
)
public final class CustomerRequestViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true; the value carries no data, and callers reach it through the
     * ProvideFactory below.
     */
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
