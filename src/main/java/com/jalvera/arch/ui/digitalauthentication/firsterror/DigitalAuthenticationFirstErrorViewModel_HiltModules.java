/*
 * Registers DigitalAuthenticationFirstErrorViewModel with Hilt's view model support through two
 * nested modules. An empty binds module goes in the view model component and a key module goes in
 * the singleton component.
 */
package com.jalvera.arch.ui.digitalauthentication.firsterror;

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
    topLevelClass = DigitalAuthenticationFirstErrorViewModel.class
)
public final class DigitalAuthenticationFirstErrorViewModel_HiltModules {
  /**
   * Declares no bindings. It only installs into ViewModelComponent.
   */
  @InstallIn(ViewModelComponent.class)
  @Module
  public abstract static class BindsModule {
  }

  @InstallIn(
      SingletonComponent.class
  )
  @Module
  public static final class KeyModule {
    /**
     * Adds an entry to the HiltViewModelMap key set, keyed lazily by the view model class. The
     * value true only marks that the class belongs to the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DigitalAuthenticationFirstErrorViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
