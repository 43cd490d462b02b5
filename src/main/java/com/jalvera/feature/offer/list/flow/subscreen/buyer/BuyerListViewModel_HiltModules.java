/*
 * Declares the Hilt modules for BuyerListViewModel. BindsModule goes into the view model component
 * and adds no bindings, and KeyModule goes into the singleton component.
 */
package com.jalvera.feature.offer.list.flow.subscreen.buyer;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BuyerListViewModel.class
)
public final class BuyerListViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
    // Returns the constant true on every call. It takes no input and holds no state.
    public static boolean provide() {
      return true;
    }
  }
}
