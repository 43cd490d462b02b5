/*
 * Holds the two Hilt modules that register the services view model: BindsModule puts it in the
 * view-model map in the view-model component, and KeyModule adds its class to the view-model key
 * set in the activity-retained component.
 */
package com.jalvera.feature.sahi360.services;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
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
    topLevelClass = Sahi360ServicesViewModel.class
)
public final class Sahi360ServicesViewModel_HiltModules {
  /**
   * Module per view model, binding it into the Hilt view-model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(Sahi360ServicesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(Sahi360ServicesViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The map key carries the meaning here, marking this class as a Hilt view model; the value is
     * always the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(Sahi360ServicesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
