/*
 * Declares the Hilt modules for SellerListViewModel. BindsModule is empty and installed in
 * ViewModelComponent. KeyModule, in ActivityRetainedComponent, returns the ViewModel's fully
 * qualified class name.
 */
package com.jalvera.london.ui.seller.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SellerListViewModel.class
)
public final class SellerListViewModel_HiltModules  {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.jalvera.london.ui.seller.list.SellerListViewModel";
    }
  }
}
