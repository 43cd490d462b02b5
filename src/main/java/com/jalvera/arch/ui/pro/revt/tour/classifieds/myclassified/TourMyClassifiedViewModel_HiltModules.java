/*
 * Registers TourMyClassifiedViewModel with Hilt's view-model support. KeyModule puts the view
 * model's class key into the HiltViewModelMap key set of the activity-retained component.
 * BindsModule, installed in the view-model component, adds no bindings.
 */
package com.jalvera.arch.ui.pro.revt.tour.classifieds.myclassified;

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
    topLevelClass = TourMyClassifiedViewModel.class
)
public final class TourMyClassifiedViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The boolean carries no meaning; only the lazily resolved class key matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TourMyClassifiedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
