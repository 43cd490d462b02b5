/*
 * Registers RegisteredCardsViewModel with Hilt's view model lookup in two halves. BindsModule, in
 * the view-model component, maps the class key to the instance Dagger builds. KeyModule, in the
 * activity-retained component, adds the same class key to the key set.
 */
package com.jalvera.feature.masterpass.registeredcards;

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
    topLevelClass = RegisteredCardsViewModel.class
)
public final class RegisteredCardsViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RegisteredCardsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RegisteredCardsViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RegisteredCardsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // What the key set records is the entry's presence under the class key; true is just its
      // value.
      return true;
    }
  }
}
