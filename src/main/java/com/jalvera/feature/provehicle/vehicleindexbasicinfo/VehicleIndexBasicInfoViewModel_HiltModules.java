/*
 * Registers VehicleIndexBasicInfoViewModel in two places keyed by its class. BindsModule, in
 * ViewModelComponent, adds the view model itself to a map of ViewModel values. KeyModule, in
 * SingletonComponent, adds the same class key with the value true to a separate key set. Both
 * entries use the same class key, so a lookup that starts from the key set can find the matching
 * map entry.
 */
package com.jalvera.feature.provehicle.vehicleindexbasicinfo;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = VehicleIndexBasicInfoViewModel.class
)
public final class VehicleIndexBasicInfoViewModel_HiltModules {
  /**
   * Contains the view model binding for the view model component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the concrete view model as a ViewModel map value under its class key, without any
     * method body.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VehicleIndexBasicInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleIndexBasicInfoViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Supplies true under the same class key for the HiltViewModelMap.KeySet map; the value is
     * constant, so the key alone carries the meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(VehicleIndexBasicInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
      return true;
    }
  }
}
