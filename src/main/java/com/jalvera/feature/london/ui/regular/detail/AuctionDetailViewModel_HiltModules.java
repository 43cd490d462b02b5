/*
 * Groups two Hilt modules for AuctionDetailViewModel, both in the activity-retained component.
 * KeyModule adds AuctionDetailViewModel to Hilt's view-model key set. BindsModule declares
 * nothing.
 */
package com.jalvera.feature.london.ui.regular.detail;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AuctionDetailViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuctionDetailViewModel_HiltModules {
  // Activity-retained module whose provide always returns true.
  @Module()
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * IntoMap with LazyClassKey and HiltViewModelMap.KeySet puts one entry keyed by
     * AuctionDetailViewModel into Hilt's key-set map. The map value only marks presence. The lazy
     * key uses the class name, so the class need not be loaded when the map is built.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AuctionDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  // Having no members, this module contributes no bindings.
  @Module()
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
