/*
 * Registers ClassifiedDetailViewModel with Hilt through two nested modules. BindsModule, in the
 * ViewModel component, binds the concrete ViewModel into the Hilt ViewModel map under its class
 * key. KeyModule, in the activity-retained component, adds that same class key to Hilt's ViewModel
 * key set.
 */
package com.jalvera.ui.browsing.detail;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = ClassifiedDetailViewModel.class)
public final class ClassifiedDetailViewModel_HiltModules {
  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ClassifiedDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ClassifiedDetailViewModel vm);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ClassifiedDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
