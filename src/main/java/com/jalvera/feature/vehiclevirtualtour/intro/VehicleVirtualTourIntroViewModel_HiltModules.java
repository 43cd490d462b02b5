/*
 * Declares the intro view model's Dagger modules: an empty BindsModule for the ViewModelComponent
 * and a KeyModule for the ActivityRetainedComponent.
 */
package com.jalvera.feature.vehiclevirtualtour.intro;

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
    topLevelClass = VehicleVirtualTourIntroViewModel.class
)
public final class VehicleVirtualTourIntroViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // Puts true into Hilt's view-model key-set map, keyed lazily by the
    // VehicleVirtualTourIntroViewModel class. This marks the intro view model as one Hilt may
    // create, and the value itself carries no meaning.
    @Provides
    @IntoMap
    @LazyClassKey(VehicleVirtualTourIntroViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
