/*
 * Two Hilt modules keyed by the view model class make SuitableClassifiedsForRequestViewModel
 * available to Hilt's view model factory. BindsModule adds the instance to the view-model
 * component's map. KeyModule adds the class to the key set held in the activity-retained
 * component, which marks the view model as one that Hilt builds.
 */
package com.jalvera.arch.ui.corporate.realestateassistant.customer.customerdetail.requestform.suitableclassifiedsforrequest;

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
 * Hilt wiring that registers SuitableClassifiedsForRequestViewModel with the Hilt ViewModel factory.
 */
@OriginatingElement(
    topLevelClass = SuitableClassifiedsForRequestViewModel.class
)
public final class SuitableClassifiedsForRequestViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of the two modules from being instantiated.
   */
  private SuitableClassifiedsForRequestViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SuitableClassifiedsForRequestViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SuitableClassifiedsForRequestViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only marks the key as present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SuitableClassifiedsForRequestViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
