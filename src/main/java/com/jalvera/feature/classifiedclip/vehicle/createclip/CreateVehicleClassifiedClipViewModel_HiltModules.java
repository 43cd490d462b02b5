/*
 * Declares two Hilt modules for CreateVehicleClassifiedClipViewModel: an empty BindsModule in the
 * activity-retained component, and a KeyModule installed in the singleton component.
 */
package com.jalvera.feature.classifiedclip.vehicle.createclip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CreateVehicleClassifiedClipViewModel.class
)
public final class CreateVehicleClassifiedClipViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Adds a true entry, keyed by the view model class, to the map that Hilt tags with
     * HiltViewModelMap.KeySet. LazyClassKey keys the entry by class name, so the class is not
     * loaded just to build the key.
     */
    @dagger.Provides
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(CreateVehicleClassifiedClipViewModel.class)
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
