/*
 * Holds two Dagger modules for CustomerFormViewModel. BindsModule is empty and installed in the
 * view model component. KeyModule is installed in the activity-retained component, and its
 * provide() returns true.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.customerform;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CustomerFormViewModel.class
)
public final class CustomerFormViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
