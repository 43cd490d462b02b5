/*
 * Registers UnlinkedAccountViewModel with Hilt's view-model key set. KeyModule, installed in the
 * singleton component, contributes the class key with a true value. BindsModule declares no
 * bindings, so it adds nothing to the activity component.
 */
package com.jalvera.feature.masterpass.unlinkedaccount;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = UnlinkedAccountViewModel.class
)
public final class UnlinkedAccountViewModel_HiltModules {
  @Module
  @InstallIn(ActivityComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(UnlinkedAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence is what gets recorded; the boolean itself never varies.
      return true;
    }
  }
}
