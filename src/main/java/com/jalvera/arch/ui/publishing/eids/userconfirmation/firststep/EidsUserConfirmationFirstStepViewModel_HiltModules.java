/*
 * Registers EidsUserConfirmationFirstStepViewModel with Hilt's view model factory in two parts.
 * BindsModule adds the view model binding, keyed by class, to a map in the ViewModel component.
 * KeyModule adds the same class key to a key set in the activity-retained component. The factory
 * uses the key set to decide which view models it may build and the map to build them.
 */
package com.jalvera.arch.ui.publishing.eids.userconfirmation.firststep;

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
 * Hilt wiring that registers EidsUserConfirmationFirstStepViewModel with the Hilt ViewModel factory.
 */
@OriginatingElement(
    topLevelClass = EidsUserConfirmationFirstStepViewModel.class
)
public final class EidsUserConfirmationFirstStepViewModel_HiltModules {
  /**
   * Not meant to be created; the class only groups the two modules.
   */
  private EidsUserConfirmationFirstStepViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EidsUserConfirmationFirstStepViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EidsUserConfirmationFirstStepViewModel vm);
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
    @LazyClassKey(EidsUserConfirmationFirstStepViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
