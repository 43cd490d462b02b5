/*
 * Declares the Hilt modules for SellerListViewModel. BindsModule goes into the view model
 * component with no bindings, and KeyModule goes into the singleton component.
 */
package com.jalvera.feature.offer.list.flow.subscreen.seller;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = SellerListViewModel.class
)
public final class SellerListViewModel_HiltModules {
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
