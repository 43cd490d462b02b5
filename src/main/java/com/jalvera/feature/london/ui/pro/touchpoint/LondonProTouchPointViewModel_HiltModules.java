/*
 * Groups two Hilt modules for LondonProTouchPointViewModel, both installed in the
 * activity-retained component. KeyModule contributes one entry to Hilt's view-model key-set map.
 * BindsModule declares nothing.
 */
package com.jalvera.feature.london.ui.pro.touchpoint;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LondonProTouchPointViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LondonProTouchPointViewModel_HiltModules {
  // Activity-retained module that registers the view model key.
  @Module()
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * IntoMap, LazyClassKey and HiltViewModelMap.KeySet together put an entry keyed by
     * LondonProTouchPointViewModel into Hilt's view-model key set. The value true marks the key as
     * present. LazyClassKey keys by class name, so the class need not be loaded when the map is
     * built.
     */
    @Provides
    @IntoMap
    @LazyClassKey(LondonProTouchPointViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  // With no members it adds no bindings to the component.
  @Module()
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
