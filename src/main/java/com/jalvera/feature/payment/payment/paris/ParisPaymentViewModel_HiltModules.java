/*
 * Supplies Hilt's modules for ParisPaymentViewModel: an empty module installed in the
 * ViewModelComponent, and a key module in the ActivityRetainedComponent that registers the view
 * model class in the HiltViewModelMap key set.
 */
package com.jalvera.feature.payment.payment.paris;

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
    topLevelClass = ParisPaymentViewModel.class
)
public final class ParisPaymentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The entry's value is always true; only the LazyClassKey of ParisPaymentViewModel carries
     * meaning in the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ParisPaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      return true;
    }
  }
}
