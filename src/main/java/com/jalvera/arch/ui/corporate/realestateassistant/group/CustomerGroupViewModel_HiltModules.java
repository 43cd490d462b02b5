/*
 * Registers CustomerGroupViewModel with the dependency graph through two modules. One is an empty
 * binds module in the view-model component. The other is a singleton key module whose provide
 * always returns true.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.group;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CustomerGroupViewModel.class
)
public final class CustomerGroupViewModel_HiltModules {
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
