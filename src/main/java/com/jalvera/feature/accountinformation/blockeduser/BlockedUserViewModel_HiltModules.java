/*
 * Registers BlockedUserViewModel with Hilt. KeyModule, installed in the activity-retained
 * component, adds the view-model class as a key in Hilt's view-model key set. BindsModule,
 * installed in the view-model component, declares no bindings.
 */
package com.jalvera.feature.accountinformation.blockeduser;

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
    topLevelClass = BlockedUserViewModel.class
)
public final class BlockedUserViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(BlockedUserViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The registered entry is the map key, the view-model class; the boolean value supplied for
      // it is always true.
      return true;
    }
  }
}
