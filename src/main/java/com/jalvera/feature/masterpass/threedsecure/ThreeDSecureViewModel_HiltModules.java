/*
 * Registers ThreeDSecureViewModel with Hilt's view-model lookup in two halves. BindsModule puts
 * the instance into the class-keyed view-model map inside the view-model component. KeyModule adds
 * the same class key to the key set in the activity-retained component. Both halves use the same
 * @LazyClassKey, so an entry in one lines up with an entry in the other.
 */
package com.jalvera.feature.masterpass.threedsecure;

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
    topLevelClass = ThreeDSecureViewModel.class
)
public final class ThreeDSecureViewModel_HiltModules {
  /**
   * Module installed in the view-model component; it binds ThreeDSecureViewModel into the view-model map.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This adds no construction code. Dagger supplies vm through the class's own factory and
     * exposes it as a plain ViewModel under the class key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(ThreeDSecureViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ThreeDSecureViewModel vm);
  }

  /**
   * Activity-retained module whose provide() marks ThreeDSecureViewModel as having a key binding.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ThreeDSecureViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a constant; only the key's presence in the set carries meaning.
      return true;
    }
  }
}
