/*
 * Declares the Hilt modules for SellerDetailViewModel. BindsModule is empty and installed in
 * ViewModelComponent. KeyModule, in ActivityRetainedComponent, contributes the ViewModel's class
 * name to the Hilt ViewModel key set.
 */
package com.jalvera.london.ui.seller.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SellerDetailViewModel.class
)
public final class SellerDetailViewModel_HiltModules  {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provide() {
      return "com.jalvera.london.ui.seller.detail.SellerDetailViewModel";
    }
  }
}
