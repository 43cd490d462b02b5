/*
 * Registers PaintedDamagedViewModel with Hilt in two halves that share the same class key.
 * BindsModule, installed in ViewModelComponent, supplies the instance as a ViewModel, and
 * KeyModule, installed in SingletonComponent, records the class in the key set.
 */
package com.jalvera.feature.otobid.ui.painteddamaged;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PaintedDamagedViewModel.class
)
public final class PaintedDamagedViewModel_HiltModules {
  /**
   * Binds the view model into the Hilt view model map, installed in ViewModelComponent.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PaintedDamagedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaintedDamagedViewModel vm);
  }

  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The value true only marks the class as present in the key set, and provide() returns it on
     * every call.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PaintedDamagedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
