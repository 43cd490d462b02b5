/*
 * Registers SecureMoneyReturnViewModel in two places that Hilt's ViewModel factory reads.
 * BindsModule binds the class to its instance in the view model component, and KeyModule marks the
 * same class key in the activity-retained component. Only classes marked in the key set are
 * created through the Hilt path.
 */
package com.jalvera.arch.ui.account.securemoneyreturn;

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
 * Hilt wiring that registers SecureMoneyReturnViewModel with the Hilt ViewModel factory.
 */
@OriginatingElement(
    topLevelClass = SecureMoneyReturnViewModel.class
)
public final class SecureMoneyReturnViewModel_HiltModules {
  private SecureMoneyReturnViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SecureMoneyReturnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SecureMoneyReturnViewModel vm);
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
    @LazyClassKey(SecureMoneyReturnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
