/*
 * Groups two Dagger modules for ShoppingListViewModel: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule in SingletonComponent whose provide method always returns
 * true.
 */
package com.jalvera.arch.ui.shopping.fragment.detail;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ShoppingListViewModel.class
)
public final class ShoppingListViewModel_HiltModules {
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
