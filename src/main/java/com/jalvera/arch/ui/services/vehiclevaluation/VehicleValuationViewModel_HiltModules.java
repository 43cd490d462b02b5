package com.jalvera.arch.ui.services.vehiclevaluation;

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

/**
 * Holds the Hilt modules generated for VehicleValuationViewModel. The key module is installed in
 * the activity-retained component, so it outlives configuration changes; the binding module is
 * installed in the view-model component.
 */
@OriginatingElement(
    topLevelClass = VehicleValuationViewModel.class
)
public final class VehicleValuationViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Always returns true. Its presence marks the view model as injectable by Hilt.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VehicleValuationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VehicleValuationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleValuationViewModel vm);
  }
}
