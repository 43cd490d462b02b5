/*
 * Registers CitiesViewModel with Hilt's view-model lookup. BindsModule is empty and is installed
 * in the ViewModel and ActivityRetained components. KeyModule puts an entry keyed by the
 * CitiesViewModel class into the HiltViewModelMap key set.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo.cities;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CitiesViewModel.class
)
public final class CitiesViewModel_HiltModules {
  @Module
  @InstallIn({
      ViewModelComponent.class,
      ActivityRetainedComponent.class
  })
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CitiesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
