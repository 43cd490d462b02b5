/*
 * Registers GimbalUpdateViewModel with Hilt's view model support. KeyModule, in the singleton
 * component, adds an entry keyed by the view model class to the HiltViewModelMap key set.
 * BindsModule is an empty module for the view model component.
 */
package com.jalvera.arch.ui.pro.revt.gimbal.update;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = GimbalUpdateViewModel.class
)
public final class GimbalUpdateViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(GimbalUpdateViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks that the class is present in the key set.
      return true;
    }
  }
}
