/*
 * Registers the tutorials-and-settings view model with Hilt's view model support. KeyModule puts
 * true into a singleton-component map under the view model's class key, in the key set that Hilt's
 * view model factory checks. BindsModule is installed in the view model component and declares no
 * bindings.
 */
package com.jalvera.arch.ui.pro.revt.tour.tutorialsandsettings;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TourTutorialsAndSettingsViewModel.class
)
public final class TourTutorialsAndSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TourTutorialsAndSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant value is what the key-module factory returns through provideEnabled.
      return true;
    }
  }
}
